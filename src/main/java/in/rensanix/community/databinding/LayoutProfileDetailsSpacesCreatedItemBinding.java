/*
 * Gives typed access to a created-space card: image, member count, description, name, divider and
 * join button, under a ConstraintLayout root. bind checks the six IDs in that order and stops at
 * the first one absent. It throws a NullPointerException with that ID's resource name, or casts
 * the root and builds the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import in.rensanix.community.R;

/**
 * Binding for a created-space card: image, name, member count, description and join button.
 */
public final class LayoutProfileDetailsSpacesCreatedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpaceImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  /**
   * A plain View, so any view type under this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerJoinButton;

  @NonNull
  public final MaterialButton btnJoined;

  private LayoutProfileDetailsSpacesCreatedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivSpaceImage, @NonNull TextView countText, @NonNull TextView subtitleText, @NonNull TextView nameText, @NonNull View dividerJoinButton, @NonNull MaterialButton btnJoined) {
    this.rootView = rootView;
    this.ivSpaceImage = ivSpaceImage;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.dividerJoinButton = dividerJoinButton;
    this.btnJoined = btnJoined;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailsSpacesCreatedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing ivSpaceImage and btnJoined reports ivSpaceImage.
      id = R.id.ivSpaceImage;
      ShapeableImageView ivSpaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dividerJoinButton;
      View dividerJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerJoinButton == null) {
        break missingId;
      }

      id = R.id.btnJoined;
      MaterialButton btnJoined = ViewBindings.findChildViewById(rootView, id);
      if (btnJoined == null) {
        break missingId;
      }

      // Reached only with all six views found. The root cast throws ClassCastException if it is
      // not a ConstraintLayout.
      return new LayoutProfileDetailsSpacesCreatedItemBinding((ConstraintLayout) rootView, ivSpaceImage, countText, subtitleText, nameText, dividerJoinButton, btnJoined);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
