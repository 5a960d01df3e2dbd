/*
 * Wraps a layout whose root is itself a MaterialTextView, so bind makes no child lookups and only
 * checks and casts the root.
 */
package in.rensanix.community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the joined-spaces "view more" row; the root text view is the whole binding.
 */
public final class LayoutProfileDetailSpacesJoinedViewMoreItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private LayoutProfileDetailSpacesJoinedViewMoreItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailSpacesJoinedViewMoreItemBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would fail on a null root, so a null here throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any other root type throws ClassCastException.
    return new LayoutProfileDetailSpacesJoinedViewMoreItemBinding((MaterialTextView) rootView);
  }
}
