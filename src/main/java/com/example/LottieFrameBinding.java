/*
 * Binds gateway_lottie_frame to typed fields: a FrameLayout root with a close image, two
 * LinearLayouts, an animation view and two text views. inflate creates the tree and forwards it to
 * bind. bind resolves the six children in a fixed order and returns an instance only after all of
 * them are found.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirovia.gateway.R;

/**
 * Holds the views of R.layout.gateway_lottie_frame. No field is null, because bind fails before construction if any
 * child is missing.
 */
public final class LottieFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Does no validation of its own; only instances from bind are known to hold views from one
   * matching tree.
   */
  public LottieFrameBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView closeImage,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout cast from bind's argument.
    return rootView;
  }

  @NonNull
  public static LottieFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater never attaches the view. The addView below does that
    // when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.gateway_lottie_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieFrameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Lookups run in this order: closeImage, topLayout, bottomLayout, animationView, titleText,
    // messageText. When several children are missing, the message names only the earliest one; for
    // example, if closeImage and titleText are both absent, closeImage is named.
    missingId: {
      id = R.id.j;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.D;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.E;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.J;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.T;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.U;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, and only after all six
      // children have resolved.
      return new LottieFrameBinding((FrameLayout) rootView, closeImage, topLayout, bottomLayout,
          animationView, titleText, messageText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
