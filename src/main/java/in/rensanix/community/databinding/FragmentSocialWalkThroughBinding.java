/*
 * Binds the ViewPager2 with ID pager inside an already inflated view whose root must be a
 * ConstraintLayout.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import in.rensanix.community.R;

public final class FragmentSocialWalkThroughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  public FragmentSocialWalkThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // If pager is not found below rootView, control breaks to the throw, which reports the pager
    // resource name.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout or this cast fails.
      return new FragmentSocialWalkThroughBinding((ConstraintLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
