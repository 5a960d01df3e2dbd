/*
 * Wraps a list-card layout through fourteen typed final fields: the root, a constraint barrier, a
 * button, a divider, six images and four text views. The static bind method takes an already
 * inflated root, finds thirteen children by id in a fixed order and builds the binding only when
 * every one is present. The first absent id is reported in a NullPointerException. Callers then
 * read the views straight from the fields, and getRoot hands back the same root that bind
 * received.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutSpaceDetailCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions itself against the edges of the views it references.
   * It is bound like any other child, so bind fails if its id is not in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final CircularImageView avatar;

  /**
   * Filled from the view with id spaceImage, not an id named thumbnail.
   */
  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final AppCompatTextView actionText;

  public LayoutSpaceDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton actionButton, @NonNull View divider,
      @NonNull AppCompatImageView leadingIcon, @NonNull CircularImageView avatar,
      @NonNull ShapeableImageView thumbnail, @NonNull ImageView badgeImage,
      @NonNull ImageView statusImage, @NonNull AppCompatImageView trailingIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailsText,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.divider = divider;
    this.leadingIcon = leadingIcon;
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.badgeImage = badgeImage;
    this.statusImage = statusImage;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsText = detailsText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceDetailCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The block otherwise
    // ends only in the return, so falling out of it always means a child is missing.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with the right id but a different class throws ClassCastException here,
      // not the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.spaceImage;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout is reported as a ClassCastException, never as a missing id.
      return new LayoutSpaceDetailCardItemBinding((ConstraintLayout) rootView, barrier,
          actionButton, divider, leadingIcon, avatar, thumbnail, badgeImage, statusImage,
          trailingIcon, titleText, subtitleText, detailsText, actionText);
    }
    // Only the first absent id is named. If barrier, actionButton and divider exist but
    // leadingIcon does not, the message ends with package:id/leadingIcon even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
