/*
 * Exposes the views of an interests list panel: an IconButton, an action button, a divider, an
 * icon, a RecyclerView and three text lines, all under a ConstraintLayout. bind resolves eight ids
 * in a fixed order and builds the binding only when each is found, stopping at the first gap.
 * Several fields read from ids with other names, so layout edits should follow the ids in bind.
 * The RecyclerView is exposed as found; this class sets no adapter or layout manager on it.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutSocialFeedInterestsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from close_button.
   */
  @NonNull
  public final IconButton backButton;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as plain View, so any view class at the divider id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView interestsList;

  /**
   * Filled from heading_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from title_text.
   */
  @NonNull
  public final TextView emptyText;

  public LayoutSocialFeedInterestsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull MaterialButton actionButton,
      @NonNull View dividerView, @NonNull ImageView iconImage,
      @NonNull RecyclerView interestsList, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.interestsList = interestsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedInterestsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, with every id present except subtitle_text, six lookups pass, the seventh
    // breaks out with id set to R.id.subtitle_text, and title_text is never searched.
    missingId: {
      id = R.id.close_button;
      IconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.interests_list;
      RecyclerView interestsList = ViewBindings.findChildViewById(rootView, id);
      if (interestsList == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // after all eight lookups.
      return new LayoutSocialFeedInterestsListBinding((ConstraintLayout) rootView, backButton,
          actionButton, dividerView, iconImage, interestsList, titleText, subtitleText, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
