/*
 * Binds a layout whose root is itself the TouchImageView, so no child lookup happens and both
 * fields reference the same view object.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

public final class LayoutSocialFullScreenImageItemBinding implements ViewBinding {
  @NonNull
  public final TouchImageView rootView;

  @NonNull
  public final TouchImageView touchImageView;

  public LayoutSocialFullScreenImageItemBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFullScreenImageItemBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException with the message "rootView", because
    // @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done. The root must already be a TouchImageView, or this cast throws
    // ClassCastException.
    TouchImageView touchImageView = (TouchImageView) rootView;
    return new LayoutSocialFullScreenImageItemBinding(touchImageView, touchImageView);
  }
}
