/*
 * Binds a compact app bar layout: a ConstraintLayout root with three IconButtons, a
 * CircularImageView and two TextViews. bind resolves six child IDs in order and builds the binding
 * from the views it finds. If one is missing, it aborts with a NullPointerException that names the
 * first absent ID. The fields extend LayoutProfileDetailAppbarItemBinding's three buttons with an
 * avatar and a second text line, and getRoot returns the root.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutProfileDetailAppbarMinifiedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconButton firstIconButton;

  @NonNull
  public final IconButton secondIconButton;

  @NonNull
  public final IconButton thirdIconButton;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Values go into the public final fields unchanged and nothing here checks them, so bind is
   * where absent children are caught.
   */
  public LayoutProfileDetailAppbarMinifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton firstIconButton, @NonNull IconButton secondIconButton,
      @NonNull IconButton thirdIconButton, @NonNull CircularImageView avatarImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstIconButton = firstIconButton;
    this.secondIconButton = secondIconButton;
    this.thirdIconButton = thirdIconButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailAppbarMinifiedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.u0;
      IconButton firstIconButton = ViewBindings.findChildViewById(rootView, id);
      if (firstIconButton == null) {
        break missingId;
      }

      id = R.id.O0;
      IconButton secondIconButton = ViewBindings.findChildViewById(rootView, id);
      if (secondIconButton == null) {
        break missingId;
      }

      id = R.id.R0;
      IconButton thirdIconButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconButton == null) {
        break missingId;
      }

      // The assignment casts the found view to CircularImageView, so a plain ImageView under this
      // ID would throw ClassCastException.
      id = R.id.N2;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Here R.id.T5 and R.id.U5 fill titleText and subtitleText, while
      // LayoutProfileDetailCardItemBinding reads them as thirdText and fourthText. Each binding
      // searches only its own root.
      id = R.id.T5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.U5;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LayoutProfileDetailAppbarMinifiedBinding((ConstraintLayout) rootView,
          firstIconButton, secondIconButton, thirdIconButton, avatarImage, titleText, subtitleText);
    }
    // id holds whichever of the six IDs failed, for example R.id.N2 when only the avatar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
