/*
 * Wraps a loading-row layout that has no children to bind, so the binding only holds its
 * ConstraintLayout root.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSpaceMemberLoadingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSpaceMemberLoadingItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceMemberLoadingItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs that would fail first. A non-null root of another
    // class throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpaceMemberLoadingItemBinding((ConstraintLayout) rootView);
  }
}
