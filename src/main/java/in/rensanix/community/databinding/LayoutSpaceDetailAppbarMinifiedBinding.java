/*
 * Wraps a compact app-bar layout so callers reach its six children through typed final fields
 * instead of id lookups. The static bind method takes an already inflated root and looks each
 * child up by id in a fixed order. It calls the constructor only when all six are found; otherwise
 * it throws, naming the first id that was absent.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutSpaceDetailAppbarMinifiedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconButton firstButton;

  @NonNull
  public final IconButton secondButton;

  @NonNull
  public final IconButton thirdButton;

  /**
   * Filled from the view with id spaceImage. Likewise titleText comes from spaceTitleText and
   * subtitleText from detailsText, so field names and layout ids differ.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public LayoutSpaceDetailAppbarMinifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton firstButton, @NonNull IconButton secondButton,
      @NonNull IconButton thirdButton, @NonNull ShapeableImageView avatar,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceDetailAppbarMinifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, and the block otherwise ends only by
    // returning, so control reaches the throw below only when a child is missing.
    missingId: {
      id = R.id.firstButton;
      IconButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      IconButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      IconButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.spaceImage;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.spaceTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than a missing-id error.
      return new LayoutSpaceDetailAppbarMinifiedBinding((ConstraintLayout) rootView, firstButton,
          secondButton, thirdButton, avatar, titleText, subtitleText);
    }
    // If firstButton and secondButton are found but thirdButton is not, id holds R.id.thirdButton
    // and the message ends with its full resource name, of the form package:id/thirdButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
