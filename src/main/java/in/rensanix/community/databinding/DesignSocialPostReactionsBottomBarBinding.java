/*
 * Holds references to a reactions bar rooted at a LinearLayout: image views, a Lottie animation,
 * an action button, three FrameLayouts and three text labels. Only bind exists, so callers pass an
 * already inflated tree. bind resolves all ten children by ID in a fixed sequence and returns the
 * binding only when none is missing; otherwise it throws, naming the first absent one. The fields
 * are final and public, so callers read views straight off the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.community.R;

public final class DesignSocialPostReactionsBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  public DesignSocialPostReactionsBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageButton actionButton, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatTextView firstLabel,
      @NonNull AppCompatTextView secondLabel, @NonNull AppCompatTextView thirdLabel) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.leadingIcon = leadingIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSocialPostReactionsBottomBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The first child lookup; the view must be an AppCompatImageView or a subclass of it.
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The Lottie view is looked up like any other, so a view with this ID that is not a
      // LottieAnimationView fails with ClassCastException at this assignment, not with the
      // missing-view error.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The frames are checked first, second, third; if only thirdFrame is absent, the first two
      // succeed and the error names thirdFrame.
      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.thirdFrame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means every argument for the constructor below is
      // non-null.
      id = R.id.thirdLabel;
      AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list; swapping two views of the
      // same type, such as two frames or two labels, would still compile but bind the wrong views.
      return new DesignSocialPostReactionsBottomBarBinding((LinearLayout) rootView, iconView,
          animationView, actionButton, firstFrame, secondFrame, thirdFrame, leadingIcon, firstLabel,
          secondLabel, thirdLabel);
    }
    // id names whichever lookup broke out; a tree lacking leadingIcon, for example, reports that
    // ID, and the three labels after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
