/*
 * Wraps one inflated gateway_constraint_screen view tree and exposes seven of its children as
 * typed fields, plus the root. Callers either inflate the layout through inflate, which hands the
 * new tree to bind, or pass an existing tree straight to bind. bind looks the children up in a
 * fixed order and builds the instance only after all seven are found. The first missing child ends
 * the search with an exception naming its resource.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovia.gateway.R;

/**
 * Holds the views of R.layout.gateway_constraint_screen. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance if any view is missing.
 */
public final class ConstraintScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the given views as they are, without checking them; only bind ensures that they come
   * from one tree and are non-null.
   */
  public ConstraintScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull ImageView logoImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView amountText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, which is the top of the
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching, when asked, is done by the addView below, and a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.gateway_constraint_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.u;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.C;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.P;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.R;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.S;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // seven children were found.
      return new ConstraintScreenBinding((ConstraintLayout) rootView, iconImage, logoImage,
          contentLayout, titleText, subtitleText, amountText, statusText);
    }
    // This line is reached only through a break, and id then holds the first id in lookup order
    // that had no view. For example, if iconImage and logoImage are found but contentLayout is
    // absent, the message names the third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
