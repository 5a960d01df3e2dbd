/*
 * Binds an item view whose ConstraintLayout root holds one button and one image. It has no inflate
 * method, so callers inflate the layout themselves and pass its root to bind. bind resolves R.id.a
 * and then R.id.g, and throws, naming the missing ID, if either is absent.
 */
package in.rensanix.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.widgets.R;

public final class LayoutSocialMultiImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Refers to rootView itself and is set from a cast of the same root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  public LayoutSocialMultiImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ShapeableImageView image,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialMultiImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.g;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutSocialMultiImageItemBinding((ConstraintLayout) rootView, button, image,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
