/*
 * View binding for a layout whose root is a FrameLayout: inflate inflates the layout, attaches it
 * when asked and passes the root to bind, which wraps it; getRoot returns that same view.
 */
package com.prirovia.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirovia.loans.R;

/**
 * Holds the root of the custom tab host's layout (activity_sc_loan_custom_tab); it has no other
 * views.
 */
public final class ActivityScLoanCustomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityScLoanCustomTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScLoanCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScLoanCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching by hand keeps the returned root as the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_sc_loan_custom_tab, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScLoanCustomTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails this cast.
    return new ActivityScLoanCustomTabBinding((FrameLayout) rootView);
  }
}
