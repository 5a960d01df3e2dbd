/*
 * Holds typed references to the twenty views of a post-creation screen rooted in a
 * ConstraintLayout, so callers reach them through fields instead of repeated lookups. The static
 * bind factory looks up each id under the given root in a fixed order. It stops at the first id
 * that is not found and throws with that id's resource name. Only when all twenty are found does
 * it call the constructor and return a binding. All fields are final and set once, so a binding
 * always refers to the views of the one root it was built from.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialPostEditText;
import in.rensanix.community.posts.common.design.SocialAssetSearchInfoView;
import in.rensanix.community.posts.common.design.SocialCreatePostAssetSearchView;

public final class FragmentSocialPostCreateBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after being cast to ConstraintLayout; getRoot hands back this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Filled from the id primary_button, not from an id matching this field's name.
   */
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SocialCreatePostAssetSearchView assetSearchView;

  @NonNull
  public final SocialAssetSearchInfoView assetSearchInfoView;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatImageButton secondImageButton;

  @NonNull
  public final AppCompatImageButton firstImageButton;

  @NonNull
  public final SocialPostEditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton thirdImageButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageButton fourthImageButton;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Filled from options_container as a LinearLayoutCompat, while contentContainer above is a plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat optionsContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageButton fifthImageButton;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * Parameters follow the lookup order in bind, not the field order. Five of them share the
   * AppCompatImageButton type, so passing them in the wrong order still compiles and silently
   * swaps the buttons. The constructor only assigns its arguments and checks none of them.
   */
  public FragmentSocialPostCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton firstImageButton,
      @NonNull AppCompatImageButton secondImageButton,
      @NonNull AppCompatImageButton thirdImageButton,
      @NonNull AppCompatImageButton fourthImageButton, @NonNull MaterialButton materialButton,
      @NonNull AppCompatImageButton fifthImageButton, @NonNull SocialPostEditText editText,
      @NonNull Guideline guideline, @NonNull CircularImageView avatarImage,
      @NonNull ConstraintLayout innerLayout, @NonNull LinearLayout contentContainer,
      @NonNull SocialAssetSearchInfoView assetSearchInfoView,
      @NonNull SocialCreatePostAssetSearchView assetSearchView,
      @NonNull LinearLayoutCompat optionsContainer, @NonNull LottieAnimationView animationView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat toggleSwitch, @NonNull TextView labelText,
      @NonNull AppCompatTextView captionText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.innerLayout = innerLayout;
    this.materialButton = materialButton;
    this.animationView = animationView;
    this.assetSearchView = assetSearchView;
    this.assetSearchInfoView = assetSearchInfoView;
    this.avatarImage = avatarImage;
    this.shimmerLayout = shimmerLayout;
    this.secondImageButton = secondImageButton;
    this.firstImageButton = firstImageButton;
    this.editText = editText;
    this.guideline = guideline;
    this.thirdImageButton = thirdImageButton;
    this.scrollView = scrollView;
    this.fourthImageButton = fourthImageButton;
    this.contentContainer = contentContainer;
    this.optionsContainer = optionsContainer;
    this.labelText = labelText;
    this.fifthImageButton = fifthImageButton;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
   * their descendants, not rootView itself, and returns null when no view carries the id. The cast
   * to ConstraintLayout runs only after all lookups succeed. A root of any other type then fails
   * with ClassCastException, so callers must pass the inflated root of this layout.
   */
  @NonNull
  public static FragmentSocialPostCreateBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it identifies exactly the missing
    // view.
    int id;
    // Any break skips the return below and falls through to the exception. For example, if the
    // four image buttons are found but primary_button is not, the fifteen later lookups never run
    // and the message names primary_button.
    missingId: {
      id = R.id.first_image_button;
      // The result is cast to the declared type on assignment. A view that has this id but a
      // different class throws ClassCastException here instead of taking the missing-view path.
      AppCompatImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.second_image_button;
      AppCompatImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.third_image_button;
      AppCompatImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      id = R.id.fourth_image_button;
      AppCompatImageButton fourthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.fifth_image_button;
      AppCompatImageButton fifthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageButton == null) {
        break missingId;
      }

      id = R.id.post_edit_text;
      SocialPostEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // A Guideline only positions siblings, yet it is required like any other view; a layout
      // without it cannot bind.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.asset_search_info_view;
      SocialAssetSearchInfoView assetSearchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assetSearchInfoView == null) {
        break missingId;
      }

      id = R.id.asset_search_view;
      SocialCreatePostAssetSearchView assetSearchView = ViewBindings.findChildViewById(rootView, id);
      if (assetSearchView == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayoutCompat optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which differs from the field
      // declaration order.
      return new FragmentSocialPostCreateBinding((ConstraintLayout) rootView, firstImageButton, secondImageButton, thirdImageButton, fourthImageButton, materialButton, fifthImageButton, editText, guideline, avatarImage, innerLayout, contentContainer, assetSearchInfoView, assetSearchView, optionsContainer, animationView, shimmerLayout, scrollView, toggleSwitch, labelText, captionText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // the id has no name in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout lacking any required id fails at bind time
    // instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
