/*
 * Gives typed access to three children of a ConstraintLayout root: two plain Views and one
 * ImageView. bind finds them in order and returns the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentSocialGuideImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared only as View, so callers get no type-specific methods from this field or from
   * guideline1 without casting.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView guideline0;

  @NonNull
  public final View guideline1;

  public FragmentSocialGuideImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideline, @NonNull ImageView guideline0, @NonNull View guideline1) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must inflate the layout themselves and pass its root here, since this class has no
   * inflate method.
   */
  @NonNull
  public static FragmentSocialGuideImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.k1;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.A2;
      ImageView guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.D3;
      View guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws a ClassCastException
      // after the three lookups succeed.
      return new FragmentSocialGuideImageBinding((ConstraintLayout) rootView, guideline, guideline0,
          guideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
