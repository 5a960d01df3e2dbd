/*
 * Binds a layout whose root is itself a MaterialButton, so bind does no id lookup and both fields
 * reference that same button.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutSocialPostDetailLoadAllCommentsBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  public LayoutSocialPostDetailLoadAllCommentsBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPostDetailLoadAllCommentsBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message "rootView", since
    // @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialButton, or this cast throws ClassCastException.
    MaterialButton button = (MaterialButton) rootView;
    return new LayoutSocialPostDetailLoadAllCommentsBinding(button, button);
  }
}
