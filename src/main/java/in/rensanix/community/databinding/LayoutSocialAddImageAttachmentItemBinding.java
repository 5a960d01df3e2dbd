/*
 * Binds a layout whose root is itself a MaterialButton, with no child lookups. bind casts the
 * given view and passes that same object as both rootView and secondaryButton, so the two fields
 * always refer to one view.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutSocialAddImageAttachmentItemBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton secondaryButton;

  public LayoutSocialAddImageAttachmentItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialAddImageAttachmentItemBinding bind(@NonNull View rootView) {
    // The root view itself is the only bound view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialButton.
    MaterialButton secondaryButton = (MaterialButton) rootView;

    return new LayoutSocialAddImageAttachmentItemBinding((MaterialButton) rootView, secondaryButton
        );
  }
}
