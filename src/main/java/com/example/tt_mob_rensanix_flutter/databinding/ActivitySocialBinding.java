/*
 * Holds typed references to the views of the activity_social layout: a CoordinatorLayout root and
 * the FrameLayout with id fragment_container_view. inflate() builds the layout, optionally
 * attaches it, and delegates to bind(). bind() looks up the child view and fails fast with a
 * NullPointerException naming the missing id.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.R;

public final class ActivitySocialBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainerView;

  public ActivitySocialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params from a parent are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialBinding bind(@NonNull View rootView) {
    // The root itself is the CoordinatorLayout, so rootView and coordinatorLayout end up as the
    // same object; a root of another type throws ClassCastException here.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragment_container_view);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_container_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivitySocialBinding((CoordinatorLayout) rootView, coordinatorLayout,
        fragmentContainerView);
  }
}
