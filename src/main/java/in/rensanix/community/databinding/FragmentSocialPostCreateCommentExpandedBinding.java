/*
 * Holds typed references to the thirteen views of an expanded comment composer rooted in a
 * ConstraintLayout. bind looks up each id under the root in a fixed order and throws, naming the
 * first id it cannot find. When all are present, it passes the thirteen views to the constructor,
 * which stores them in final fields. Several ids also appear in the post-creation binding but are
 * bound here to other field names or view types, so a field's name does not show which id it comes
 * from.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialPostEditText;
import in.rensanix.community.posts.common.design.SocialAssetSearchInfoView;
import in.rensanix.community.posts.common.design.SocialCreatePostAssetSearchView;
import in.rensanix.design.IconButton;

public final class FragmentSocialPostCreateCommentExpandedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SocialCreatePostAssetSearchView assetSearchView;

  @NonNull
  public final SocialAssetSearchInfoView assetSearchInfoView;

  @NonNull
  public final CircularImageView avatarImage;

  /**
   * Filled from options_container as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SocialPostEditText editText;

  /**
   * Filled from fourth_image_button, typed here as IconButton rather than AppCompatImageButton.
   */
  @NonNull
  public final IconButton firstIconButton;

  /**
   * Filled from leading_image_button.
   */
  @NonNull
  public final AppCompatImageButton firstImageButton;

  /**
   * Filled from primary_button.
   */
  @NonNull
  public final IconButton secondIconButton;

  /**
   * Filled from fifth_image_button.
   */
  @NonNull
  public final AppCompatImageButton secondImageButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any view class with separator_view satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order follows bind's lookup order, not field order. The two IconButton and two
   * AppCompatImageButton parameters can be swapped without a compile error.
   */
  public FragmentSocialPostCreateCommentExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton firstImageButton, @NonNull IconButton firstIconButton,
      @NonNull IconButton secondIconButton, @NonNull AppCompatImageButton secondImageButton,
      @NonNull SocialPostEditText editText, @NonNull CircularImageView avatarImage,
      @NonNull SocialAssetSearchInfoView assetSearchInfoView,
      @NonNull SocialCreatePostAssetSearchView assetSearchView, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animationView, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.assetSearchView = assetSearchView;
    this.assetSearchInfoView = assetSearchInfoView;
    this.avatarImage = avatarImage;
    this.container = container;
    this.editText = editText;
    this.firstIconButton = firstIconButton;
    this.firstImageButton = firstImageButton;
    this.secondIconButton = secondIconButton;
    this.secondImageButton = secondImageButton;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPostCreateCommentExpandedBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so after a break it names the view that was absent.
    int id;
    // A break here jumps past the return to the exception; for example, a missing post_edit_text
    // means the eight later lookups never run.
    missingId: {
      id = R.id.leading_image_button;
      AppCompatImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.fourth_image_button;
      // If a view with this id exists but is not an IconButton, this assignment throws
      // ClassCastException rather than reaching the missing-view message.
      IconButton firstIconButton = ViewBindings.findChildViewById(rootView, id);
      if (firstIconButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      IconButton secondIconButton = ViewBindings.findChildViewById(rootView, id);
      if (secondIconButton == null) {
        break missingId;
      }

      id = R.id.fifth_image_button;
      AppCompatImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.post_edit_text;
      SocialPostEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.expanded_avatar_image;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.secondary_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.expanded_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root still
      // fails, with ClassCastException.
      return new FragmentSocialPostCreateCommentExpandedBinding((ConstraintLayout) rootView,
          firstImageButton, firstIconButton, secondIconButton, secondImageButton, editText,
          avatarImage, assetSearchInfoView, assetSearchView, container, animationView,
          scrollView, textView, separatorView);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals any absent view as a NullPointerException at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
