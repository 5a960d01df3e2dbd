/*
 * Gives typed access to the picture crop screen's views: the cancel, close and crop buttons and
 * the CropImageView. inflate inflates the layout, attaches it to a parent if asked, and hands the
 * new root to bind. bind looks up each child by ID in field order and either builds the binding or
 * throws an error naming the first view not found.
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

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

/**
 * Holds the profile picture crop screen's root and its four required child views; every field is
 * set once and never null after bind.
 */
public final class ActivitySocialPictureCropBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCrop;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Public, so a binding can also be built from views obtained elsewhere, which skips the ID
   * checks done in bind.
   */
  public ActivitySocialPictureCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnCrop, @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnCrop = btnCrop;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialPictureCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself below, so bind runs on
    // the new root, not on the parent.
    View root = inflater.inflate(R.layout.activity_social_picture_crop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind gets the inflated root even when it has been attached, so the lookups search the new
    // layout and not the parent's other children.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialPictureCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Each lookup sets id before it checks, so on a break id names the first missing view, in
    // field order.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      MaterialButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySocialPictureCropBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnCrop, cropImageView);
    }
    // Resolves the numeric ID to its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail here at bind time rather than later at first use, with the resolved
    // resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
