/*
 * Binds the load-more layout, whose root is itself the button, so rootView and button refer to the
 * same MaterialButton. bind needs no id lookup: it rejects null and casts the given view, which
 * throws ClassCastException if the view is not a MaterialButton.
 */
package in.rensanix.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LoadMoreButtonHolderBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  public LoadMoreButtonHolderBinding(@NonNull MaterialButton rootView,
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
  public static LoadMoreButtonHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton button = (MaterialButton) rootView;

    return new LoadMoreButtonHolderBinding((MaterialButton) rootView, button);
  }
}
