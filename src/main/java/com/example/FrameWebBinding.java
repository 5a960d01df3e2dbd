/*
 * Binds gateway_frame_web to typed fields for an animation view and a WebView. Its FrameLayout
 * root serves as both rootView and contentLayout. inflate creates the tree and calls bind, which
 * casts the root, then finds the two children in order and throws with the name of the first one
 * that is absent.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirovia.gateway.R;

/**
 * Holds the views of R.layout.gateway_frame_web. contentLayout is the root itself, not a separate child.
 */
public final class FrameWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final WebView webView;

  public FrameWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull LottieAnimationView animationView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. A true flag is handled by the
    // addView below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.gateway_frame_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameWebBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when both children exist.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.l;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.o0;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object, so changes made through either field
      // affect one view.
      return new FrameWebBinding((FrameLayout) rootView, contentLayout, animationView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
