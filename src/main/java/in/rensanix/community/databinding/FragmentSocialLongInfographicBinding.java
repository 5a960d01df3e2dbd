/*
 * Gives typed access to two plain Views and one ImageView under a ScrollView root. Either inflate
 * overload builds the layout and passes its root to bind; bind finds the three children in order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentSocialLongInfographicBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  public FragmentSocialLongInfographicBinding(@NonNull ScrollView rootView,
      @NonNull View guideline, @NonNull ImageView imageView, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attachment, so the returned
   * root has no parent and must be added to a container by the caller.
   */
  @NonNull
  public static FragmentSocialLongInfographicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to parent directly and
   * a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentSocialLongInfographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the layout's own root as the result; asking
    // LayoutInflater to attach would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a ScrollView holding all three
   * children.
   */
  @NonNull
  public static FragmentSocialLongInfographicBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.k1;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.F2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.M6;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws a ClassCastException even
      // when all children are present.
      return new FragmentSocialLongInfographicBinding((ScrollView) rootView, guideline, imageView,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
