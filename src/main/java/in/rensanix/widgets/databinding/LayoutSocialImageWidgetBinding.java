/*
 * Gives typed access to the two buttons and the image of R.layout.layout_social_image_widget.
 * inflate creates the tree, adds it to parent only on request, and passes it to bind. bind
 * resolves R.id.a, R.id.b and R.id.g in that order and stops at the first one that is absent.
 */
package in.rensanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.widgets.R;

/**
 * Holds the views of layout R.layout.layout_social_image_widget; like the GIF binding but with no animation view.
 */
public final class LayoutSocialImageWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ShapeableImageView image;

  public LayoutSocialImageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialImageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout parameters from any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, so bind always receives the
    // layout's own top-level view.
    View root = inflater.inflate(R.layout.layout_social_image_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialImageWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.b;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.g;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast here, so the layout's top-level view must be a ConstraintLayout.
      return new LayoutSocialImageWidgetBinding((ConstraintLayout) rootView, firstButton,
          secondButton, image);
    }
    // Only the unresolved ID reaches this line; getResourceName turns it into the resource name
    // used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
