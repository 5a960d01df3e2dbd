/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSpaceMembersSearchResultEmptyItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutSpaceMembersSearchResultEmptyItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceMembersSearchResultEmptyItemBinding bind(@NonNull View rootView) {
    // Checked explicitly since no child lookup runs first. A root that is not a TextView throws
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpaceMembersSearchResultEmptyItemBinding((TextView) rootView);
  }
}
