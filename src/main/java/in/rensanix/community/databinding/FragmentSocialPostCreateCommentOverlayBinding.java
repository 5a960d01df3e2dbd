/*
 * Holds typed references to the thirteen views of a comment overlay composer rooted in a
 * ConstraintLayout, including five IconButtons and a Barrier. bind resolves each id beneath the
 * root in a fixed order and returns a binding only when every lookup succeeds. The first absent id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialPostEditText;
import in.rensanix.community.posts.common.design.SocialCreatePostAssetSearchView;
import in.rensanix.design.IconButton;

public final class FragmentSocialPostCreateCommentOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Required even though a Barrier only positions siblings; a layout without this id cannot bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SocialCreatePostAssetSearchView assetSearchView;

  @NonNull
  public final SocialPostEditText editText;

  @NonNull
  public final IconButton firstIconButton;

  /**
   * Filled from fifth_image_button, while fifthIconButton is filled from last_icon_button.
   */
  @NonNull
  public final IconButton fourthIconButton;

  @NonNull
  public final IconButton secondIconButton;

  @NonNull
  public final IconButton thirdIconButton;

  @NonNull
  public final IconButton fifthIconButton;

  /**
   * Filled from overlay_container.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow bind's lookup order, which differs from field order. All five IconButton
   * parameters share one type, so a misordered call compiles and swaps the buttons.
   */
  public FragmentSocialPostCreateCommentOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull IconButton firstIconButton,
      @NonNull IconButton secondIconButton, @NonNull IconButton thirdIconButton,
      @NonNull IconButton fourthIconButton, @NonNull IconButton fifthIconButton,
      @NonNull View separatorView, @NonNull SocialPostEditText editText,
      @NonNull LinearLayoutCompat container, @NonNull SocialCreatePostAssetSearchView assetSearchView,
      @NonNull MaterialCardView cardView, @NonNull LottieAnimationView animationView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.assetSearchView = assetSearchView;
    this.editText = editText;
    this.firstIconButton = firstIconButton;
    this.fourthIconButton = fourthIconButton;
    this.secondIconButton = secondIconButton;
    this.thirdIconButton = thirdIconButton;
    this.fifthIconButton = fifthIconButton;
    this.container = container;
    this.separatorView = separatorView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPostCreateCommentOverlayBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up, so the failure path can name it.
    int id;
    // A break leaves this block before the return; for example, if overlay_edit_text is missing,
    // the five lookups after it are skipped and the message names overlay_edit_text.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.first_icon_button;
      IconButton firstIconButton = ViewBindings.findChildViewById(rootView, id);
      if (firstIconButton == null) {
        break missingId;
      }

      id = R.id.second_icon_button;
      IconButton secondIconButton = ViewBindings.findChildViewById(rootView, id);
      if (secondIconButton == null) {
        break missingId;
      }

      id = R.id.third_icon_button;
      IconButton thirdIconButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconButton == null) {
        break missingId;
      }

      id = R.id.fifth_image_button;
      // The assignment casts to IconButton. A view with this id of another class throws
      // ClassCastException instead of the missing-view exception.
      IconButton fourthIconButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthIconButton == null) {
        break missingId;
      }

      id = R.id.last_icon_button;
      IconButton fifthIconButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthIconButton == null) {
        break missingId;
      }

      id = R.id.overlay_separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.overlay_edit_text;
      SocialPostEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.asset_search_view;
      SocialCreatePostAssetSearchView assetSearchView = ViewBindings.findChildViewById(rootView, id);
      if (assetSearchView == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.secondary_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root happens last, so a wrong root type is detected only after all thirteen
      // children are found.
      return new FragmentSocialPostCreateCommentOverlayBinding((ConstraintLayout) rootView,
          barrier, firstIconButton, secondIconButton, thirdIconButton, fourthIconButton,
          fifthIconButton, separatorView, editText, container, assetSearchView, cardView,
          animationView, textView);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any required view fails here rather than
    // later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
