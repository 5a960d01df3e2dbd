/*
 * Holds typed references to the views of the layout_profile_picture_overlay layout, so callers
 * skip repeated id lookups. Either inflate method builds the view tree and hands its root to bind,
 * which resolves three children and fails with a NullPointerException if one is absent. The fields
 * are final and set once in the constructor, so a binding always reflects the tree it was built
 * from. getRoot returns the top ConstraintLayout for use as content or as an item view.
 */
package in.rensanix.community.databinding;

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
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutProfilePictureOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id close_button, not from an id named after an action.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final ShapeableImageView overlayImage;

  public LayoutProfilePictureOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull CircularImageView profileImage,
      @NonNull ShapeableImageView overlayImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.profileImage = profileImage;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePictureOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePictureOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_profile_picture_overlay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePictureOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the id that was just tried.
    missingId: {
      id = R.id.close_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ShapeableImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutProfilePictureOverlayBinding((ConstraintLayout) rootView, actionButton,
          profileImage, overlayImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
