/*
 * View binding for the loan processor's loader layout: inflate inflates the layout and attaches it
 * when asked, and bind looks up the loader, its card and the two redirect texts by id and keeps
 * them in final fields beside the FrameLayout root. A binding exists only once all four views have
 * been found, so callers can use the fields without null checks.
 */
package com.prirovia.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovia.loans.R;

/**
 * Holds the views of the loan processor's loader (layout activity_sc_loan_processor).
 */
public final class ActivityScLoanProcessorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar scGenericLoader;

  @NonNull
  public final CardView scLoaderCard;

  @NonNull
  public final TextView tvRedirectingToLender;

  @NonNull
  public final TextView tvRedirectionDescription;

  private ActivityScLoanProcessorBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar scGenericLoader, @NonNull CardView scLoaderCard,
      @NonNull TextView tvRedirectingToLender, @NonNull TextView tvRedirectionDescription) {
    this.rootView = rootView;
    this.scGenericLoader = scGenericLoader;
    this.scLoaderCard = scLoaderCard;
    this.tvRedirectingToLender = tvRedirectingToLender;
    this.tvRedirectionDescription = tvRedirectionDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScLoanProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScLoanProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the root returned is the inflated view and not the
    // parent; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sc_loan_processor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScLoanProcessorBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the missing view.
    int id;
    // Any missing view breaks out of this labeled block to the exception below, and reaching the
    // return means all four were found; lookups run in this order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.scGenericLoader;
      ProgressBar scGenericLoader = ViewBindings.findChildViewById(rootView, id);
      if (scGenericLoader == null) {
        break missingId;
      }

      id = R.id.scLoaderCard;
      CardView scLoaderCard = ViewBindings.findChildViewById(rootView, id);
      if (scLoaderCard == null) {
        break missingId;
      }

      id = R.id.tvRedirectingToLender;
      TextView tvRedirectingToLender = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectingToLender == null) {
        break missingId;
      }

      id = R.id.tvRedirectionDescription;
      TextView tvRedirectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectionDescription == null) {
        break missingId;
      }

      return new ActivityScLoanProcessorBinding((FrameLayout) rootView, scGenericLoader,
          scLoaderCard, tvRedirectingToLender, tvRedirectionDescription);
    }
    // Turns the id into its resource name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
