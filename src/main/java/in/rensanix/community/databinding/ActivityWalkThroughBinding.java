/*
 * Binds the activityWalkThrough layout, a ConstraintLayout root holding one ViewPager2 with ID
 * pager. Inflating goes through bind, which returns the binding or throws if the pager is absent.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import in.rensanix.community.R;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  public ActivityWalkThroughBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the binding wraps the layout itself; the optional addView then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activityWalkThrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block only guards the pager lookup; a break skips
    // construction and reaches the error.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWalkThroughBinding((ConstraintLayout) rootView, pager);
    }
    // Here id is always R.id.pager, the only ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
