/*
 * Wraps one gateway_large_screen tree and exposes its ConstraintLayout root and ten named
 * children, among them a header, a panel, a close image, an animation view, a card and a WebView.
 * inflate produces the tree and passes it to bind, and bind can also take a tree inflated
 * elsewhere. Lookups run in field order, from headerView to bottomView. A missing child ends them
 * with a NullPointerException naming its resource, so no partly bound instance exists.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirovia.gateway.R;

/**
 * Holds the ten child views of R.layout.gateway_large_screen. A missing one stops construction, so every field is
 * non-null.
 */
public final class LargeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, like overlayView and bottomView, so callers that need a subclass API must
   * cast it themselves.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View bottomView;

  /**
   * Takes the views as given, with no checks. Instances built here do not get the guarantee that
   * bind provides.
   */
  public LargeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView,
      @NonNull ConstraintLayout panelLayout, @NonNull View dividerView,
      @NonNull ConstraintLayout footerLayout, @NonNull AppCompatImageView closeImage,
      @NonNull LottieAnimationView animationView, @NonNull View overlayView,
      @NonNull CardView cardView, @NonNull WebView webView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.panelLayout = panelLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.closeImage = closeImage;
    this.animationView = animationView;
    this.overlayView = overlayView;
    this.cardView = cardView;
    this.webView = webView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the ConstraintLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static LargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the addView below does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.gateway_large_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Leaving this block by break is the only way to reach the exception after it, and a full pass
    // returns from inside the block. For example, if headerView through closeImage resolve but the
    // animation view does not, id is left at the sixth lookup's id, and that resource is named.
    missingId: {
      id = R.id.a;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.b;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.g;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.h;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.o;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.p;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.c0;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.d0;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.e0;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.q0;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout, and it
      // runs only after all ten lookups have succeeded.
      return new LargeScreenBinding((ConstraintLayout) rootView, headerView, panelLayout,
          dividerView, footerLayout, closeImage, animationView, overlayView, cardView, webView,
          bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
