/*
 * Binds the gateway_relative_text_layout view tree, rooted at a ConstraintLayout, to eight typed
 * child views. inflate takes the caller's parent and attach flag, inflates detached, and passes
 * the root to bind. bind resolves each child by id in a fixed order and stops at the first absent
 * one, throwing an error with its resource name. Otherwise it builds the binding through the
 * constructor.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovia.gateway.R;

public final class RelativeTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * bind passes arguments by position in this parameter order, not in field order. Swapping two
   * views of the same type, such as the TextViews titleView and subtitleView, would compile but
   * wire the wrong widgets.
   */
  public RelativeTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull TextView titleView,
      @NonNull Button actionButton, @NonNull AppCompatImageView closeIcon,
      @NonNull TextView subtitleView, @NonNull TextView captionView,
      @NonNull TextView footerView, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.footerView = footerView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.captionView = captionView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater call always passes attachToRoot false, so the view is added only when
   * attachToParent is set. Passing parent still lets it supply layout params, and attachToParent
   * true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static RelativeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gateway_relative_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before the lookup, so a break leaves id on the view that failed. For
    // example, with iconView present and titleView absent, the message names titleView's id and no
    // later view is checked.
    missingId: {
      id = R.id.c;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.d;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.e;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.f;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.i;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.p0;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException here instead of the missing-view error.
      return new RelativeTextLayoutBinding((ConstraintLayout) rootView, iconView, titleView,
          actionButton, closeIcon, subtitleView, captionView, footerView, contentLayout);
    }
    // This is reached only through a break, and the numeric id becomes a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
