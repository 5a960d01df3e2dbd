/*
 * Holds the views of a feed card with a button, an icon, a heading, a body and a further text line
 * under one ConstraintLayout. bind checks five ids in a fixed order and constructs the binding
 * only when all are found; ids after a missing one are not tried. Several fields take their view
 * from an id with a different name, so edits to the layout should follow the ids used in bind
 * rather than the field names.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.rensanix.community.R;

public final class LayoutSocialFeedDidYouKnowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read from card_action_button.
   */
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Read from heading_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialTextView bodyText;

  /**
   * Read from title_text, while the heading_text view goes to titleText.
   */
  @NonNull
  public final TextView descriptionText;

  public LayoutSocialFeedDidYouKnowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull AppCompatImageView iconImage,
      @NonNull TextView titleText, @NonNull MaterialTextView bodyText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedDidYouKnowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_action_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      // body_text must be a MaterialTextView; the generic lookup's cast throws ClassCastException
      // otherwise.
      MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new LayoutSocialFeedDidYouKnowItemBinding((ConstraintLayout) rootView, closeButton,
          iconImage, titleText, bodyText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
