/*
 * Binds a news item row, a ConstraintLayout root with fourteen required children: plain Views,
 * LinearLayout, FrameLayout and CardView containers, ImageViews and TextViews. bind resolves them
 * one at a time in the constructor's parameter order and throws a NullPointerException naming the
 * first id it cannot find. The finished object is immutable, and getRoot returns the
 * ConstraintLayout it was built from. The first lookup uses R.id.I, the same id
 * OverviewNewsViewholderBinding resolves first.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class NewsItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View spacerView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView dateText;

  /**
   * Takes the children in the same order that bind finds them and stores them without checks.
   */
  public NewsItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull View spacerView,
      @NonNull ImageView thumbnailImage, @NonNull CardView imageCard, @NonNull ImageView badgeImage,
      @NonNull ImageView arrowImage, @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull FrameLayout mediaContainer, @NonNull ImageView mediaImage,
      @NonNull TextView sourceText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.spacerView = spacerView;
    this.thumbnailImage = thumbnailImage;
    this.imageCard = imageCard;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.sourceText = sourceText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root with a view under every one of the fourteen ids;
   * findChildViewById searches the whole subtree, so views nested inside contentLayout, imageCard
   * or mediaContainer are found too.
   */
  @NonNull
  public static NewsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // The order of these steps decides which id the error reports. For example, if the views
      // under R.id.F0 and R.id.Q0 are both missing, the break happens at R.id.F0, so only that
      // name appears in the message.
      id = R.id.I;
      // dividerView and spacerView are typed as plain View, so any view class under their ids is
      // accepted. The other lookups would fail with a ClassCastException on a type mismatch.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.E0;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.G0;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.H0;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // imageCard must be a CardView; the ImageViews around it are resolved separately and keep
      // their own ids.
      id = R.id.I0;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.J0;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.K0;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // mediaContainer is only resolved as a FrameLayout; whether mediaImage sits inside it is not
      // checked here.
      id = R.id.N0;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of the wrong type is only detected after
      // all fourteen children have been found.
      return new NewsItemLayoutBinding((ConstraintLayout) rootView, dividerView, contentLayout,
          titleText, spacerView, thumbnailImage, imageCard, badgeImage, arrowImage, subtitleText,
          timeText, mediaContainer, mediaImage, sourceText, dateText);
    }
    // id still holds the value set just before the failed lookup, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
