/*
 * Binds a comment item with a ConstraintLayout root and exposes a button, a Lottie animation view,
 * a plain view, a frame layout, a circular avatar, a linear layout and three text views. bind
 * looks up nine child ids in a fixed order and stops at the first one missing. contentLayout is
 * not looked up: it is the root cast to ConstraintLayout, so it and rootView are the same object.
 * The constructor receives all eleven references and only stores them.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutSocialPostCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircularImageView avatarImageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Filled by bind from the root itself, so changes made through contentLayout affect rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  public LayoutSocialPostCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton button, @NonNull LottieAnimationView animationView,
      @NonNull View placeholderView, @NonNull FrameLayout frameLayout,
      @NonNull CircularImageView avatarImageView, @NonNull LinearLayoutCompat linearLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleTextView,
      @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.button = button;
    this.animationView = animationView;
    this.placeholderView = placeholderView;
    this.frameLayout = frameLayout;
    this.avatarImageView = avatarImageView;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPostCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run inside this block. The first null breaks out with id still set to that
    // lookup's identifier.
    missingId: {
      id = R.id.J;
      AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.k0;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.o1;
      // Typed as plain View, so any view class with this id is accepted; only a missing view
      // triggers the break.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.O1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.v2;
      CircularImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast sits between the sixth and seventh lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, before X4, Z4 and a5 are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.X4;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      // contentLayout and the cast rootView are the same view, passed twice to fill both fields.
      return new LayoutSocialPostCommentItemBinding((ConstraintLayout) rootView, button,
          animationView, placeholderView, frameLayout, avatarImageView, linearLayout, contentLayout,
          titleTextView, primaryTextView, secondaryTextView);
    }
    // The message names only the first failure. If J through v3 all resolve but X4 is missing, X4
    // is reported and Z4 and a5 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
