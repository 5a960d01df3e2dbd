/*
 * Binds the premium infographic layout, whose root is a FrameLayout, to twenty typed fields
 * covering background and header views, icons, avatars, labels, a guideline, a close button, an
 * action button and an included description layout. The static bind method checks each id under
 * the root in the same order as the constructor's parameters, stopping at the first absent one and
 * throwing a NullPointerException with its resource name. Only when every lookup succeeds is the
 * included layout wrapped in its own binding and an instance built, so all fields of a returned
 * object are set.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class FragmentSocialPremiumInfographicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Filled from the id premiumActionButton, not an id named actionButton; a rename in the layout
   * must be matched in bind.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  /**
   * A ConstraintLayout guideline, looked up like any other child; it is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Binding object for the included description layout, found under the id descriptionLayout
   * rather than a view reference.
   */
  @NonNull
  public final LayoutPremiumSpaceDescriptionBinding descriptionBinding;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  @NonNull
  public final IconButton closeButton;

  @NonNull
  public final CircularImageView secondAvatarImage;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Many parameters share a type: six TextViews, four ImageViews, two CircularImageViews and four
   * plain Views besides the root. Swapping two of the same type compiles but silently wires the
   * wrong view, so calls must match this order exactly.
   */
  public FragmentSocialPremiumInfographicBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundView, @NonNull View headerView, @NonNull View footerView,
      @NonNull MaterialButton actionButton, @NonNull Guideline guideline,
      @NonNull IconButton closeButton, @NonNull CircularImageView avatarImage,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull CircularImageView secondAvatarImage, @NonNull ImageView fourthIcon,
      @NonNull LayoutPremiumSpaceDescriptionBinding descriptionBinding,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull View footerDivider) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.avatarImage = avatarImage;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.guideline = guideline;
    this.descriptionBinding = descriptionBinding;
    this.fourthIcon = fourthIcon;
    this.footerDivider = footerDivider;
    this.footerView = footerView;
    this.headerView = headerView;
    this.closeButton = closeButton;
    this.secondAvatarImage = secondAvatarImage;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.subtitleText = subtitleText;
    this.thirdLabel = thirdLabel;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPremiumInfographicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor parameter order, so the error always names the earliest missing
      // view in that order even if several are missing.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The local is named actionButton but the id searched is premiumActionButton.
      id = R.id.premiumActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById casts its result to the declared type, so a view of another class under
      // this id fails with ClassCastException at this assignment.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.closeButton;
      IconButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.secondAvatarImage;
      CircularImageView secondAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarImage == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }
      // The nested bind runs before titleText and the later views are checked, so a fault inside
      // the included layout is reported by that binding first.
      LayoutPremiumSpaceDescriptionBinding binding_descriptionBinding = LayoutPremiumSpaceDescriptionBinding.bind(descriptionLayout);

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

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentSocialPremiumInfographicBinding((FrameLayout) rootView, backgroundView,
          headerView, footerView, actionButton, guideline, closeButton, avatarImage, firstIcon,
          secondIcon, thirdIcon, secondAvatarImage, fourthIcon, binding_descriptionBinding,
          titleText, subtitleText, bodyText, firstLabel, secondLabel, thirdLabel, footerDivider);
    }
    // id still holds the id whose lookup failed; if titleText were the first missing view, the
    // message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
