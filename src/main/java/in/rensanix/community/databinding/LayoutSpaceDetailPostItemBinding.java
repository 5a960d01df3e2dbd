/*
 * Wraps a post-card layout through nineteen typed final fields, one of which is itself a binding
 * for an included premium banner. The static bind method walks the ids in a fixed order, stops at
 * the first one it cannot find and throws, naming it. Once the banner's container is found, it is
 * handed to that banner binding's own bind. The root serves twice, as rootView and as
 * contentLayout, and is cast before the remaining text views are looked up.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutSpaceDetailPostItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIcon;

  /**
   * Filled from the view whose id is animation_view.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final CircularImageView authorAvatar;

  @NonNull
  public final AppCompatImageView badge;

  /**
   * Holds a nested binding, not a view; the banner's children are reached through that binding
   * rather than through fields on this class.
   */
  @NonNull
  public final SocialLayoutPremiumPostBannerBinding premiumBanner;

  @NonNull
  public final LinearLayout footer;

  /**
   * The same object as rootView: bind casts the root itself into this field rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * authorName, timestamp, titleText, bodyText and tagText come from ids with a ref prefix:
   * refAuthorName, refTimeText, refTitleText, refBody and refTag.
   */
  @NonNull
  public final AppCompatTextView authorName;

  @NonNull
  public final AppCompatTextView timestamp;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatTextView tagText;

  public LayoutSpaceDetailPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIcon, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageButton likeButton, @NonNull AppCompatImageButton shareButton,
      @NonNull FrameLayout likeContainer, @NonNull FrameLayout shareContainer,
      @NonNull FrameLayout menuContainer, @NonNull AppCompatImageView menuIcon,
      @NonNull CircularImageView authorAvatar, @NonNull AppCompatImageView badge,
      @NonNull SocialLayoutPremiumPostBannerBinding premiumBanner, @NonNull LinearLayout footer,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView authorName,
      @NonNull AppCompatTextView timestamp, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.animationView = animationView;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.likeContainer = likeContainer;
    this.shareContainer = shareContainer;
    this.menuContainer = menuContainer;
    this.menuIcon = menuIcon;
    this.authorAvatar = authorAvatar;
    this.badge = badge;
    this.premiumBanner = premiumBanner;
    this.footer = footer;
    this.contentLayout = contentLayout;
    this.authorName = authorName;
    this.timestamp = timestamp;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceDetailPostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block otherwise
    // ends only by returning, so leaving it means some id was not found.
    missingId: {
      id = R.id.avatarIcon;
      AppCompatImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.likeButton;
      AppCompatImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      FrameLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      FrameLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.authorAvatar;
      CircularImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.premiumBanner;
      // Looked up as a plain View because it is only the container handed to the nested banner
      // binding below.
      View premiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (premiumBanner == null) {
        break missingId;
      }
      // Any exception thrown by the banner's bind leaves this method at this point, before footer
      // and the ref ids are checked.
      SocialLayoutPremiumPostBannerBinding binding_premiumBanner = SocialLayoutPremiumPostBannerBinding.bind(premiumBanner);

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Cast here, before the ref lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when one of the later ids is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.refAuthorName;
      AppCompatTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.refTimeText;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.refTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.refBody;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.refTag;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same root object; this second cast cannot fail once
      // the one above has passed.
      return new LayoutSpaceDetailPostItemBinding((ConstraintLayout) rootView, avatarIcon,
          animationView, likeButton, shareButton, likeContainer, shareContainer, menuContainer,
          menuIcon, authorAvatar, badge, binding_premiumBanner, footer, contentLayout, authorName,
          timestamp, titleText, bodyText, tagText);
    }
    // id still holds the failed lookup. If every view through badge is found but premiumBanner is
    // not, the message ends with package:id/premiumBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
