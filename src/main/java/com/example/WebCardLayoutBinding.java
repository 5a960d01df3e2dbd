/*
 * Binds the gateway_web_card_layout view tree, rooted at a ConstraintLayout, to a WebView, a
 * placeholder View, a CardView, an icon, an info LinearLayout and a Lottie animation. inflate
 * builds the tree and hands the root to bind. bind resolves the six children by id in order and
 * either returns the binding or throws an error with the first missing id's resource name.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirovia.gateway.R;

public final class WebCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed as a plain View, so bind accepts whatever widget class the layout puts under that id.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final WebView webView;

  /**
   * bind passes arguments by position in this parameter order, which differs from the field order.
   * Reordering the parameters without updating bind would break the build or, for two same-typed
   * views, bind the wrong widget.
   */
  public WebCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull View placeholderView, @NonNull CardView cardView,
      @NonNull AppCompatImageView iconView, @NonNull LinearLayout infoLayout,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.infoLayout = infoLayout;
    this.placeholderView = placeholderView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true. In that case parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gateway_web_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the failing view's id. If webView is
    // found but placeholderView is not, the error names placeholderView, and the card, icon, info
    // and animation views are never looked up.
    missingId: {
      id = R.id.f0;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.g0;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.h0;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.i0;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.j0;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.k0;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises a
      // ClassCastException here.
      return new WebCardLayoutBinding((ConstraintLayout) rootView, webView, placeholderView,
          cardView, iconView, infoLayout, animationView);
    }
    // Turns the saved id into its resource name so the NullPointerException says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
