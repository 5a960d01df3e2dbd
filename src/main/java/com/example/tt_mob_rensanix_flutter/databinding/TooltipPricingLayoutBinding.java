/*
 * Inflates or binds the pricing tooltip layout and gives typed access to its text and its two
 * arrow images. inflate builds the view tree and hands it to bind, which looks up the three
 * children by ID. bind throws a NullPointerException naming the first child it cannot find. The
 * root must be a ConstraintLayout and is exposed both as rootView and as rootLayout.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.R;

public final class TooltipPricingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tooltipDownArrowImageview;

  @NonNull
  public final TextView tooltipTextview;

  @NonNull
  public final ImageView tooltipUpArrowImageview;

  public TooltipPricingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView tooltipDownArrowImageview,
      @NonNull TextView tooltipTextview, @NonNull ImageView tooltipUpArrowImageview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tooltipDownArrowImageview = tooltipDownArrowImageview;
    this.tooltipTextview = tooltipTextview;
    this.tooltipUpArrowImageview = tooltipUpArrowImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPricingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that inflates with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPricingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the view is added manually below; a
    // non-null parent still supplies the layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_pricing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPricingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tooltip_down_arrow_imageview;
      ImageView tooltipDownArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDownArrowImageview == null) {
        break missingId;
      }

      id = R.id.tooltip_textview;
      TextView tooltipTextview = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextview == null) {
        break missingId;
      }

      id = R.id.tooltip_up_arrow_imageview;
      ImageView tooltipUpArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (tooltipUpArrowImageview == null) {
        break missingId;
      }

      return new TooltipPricingLayoutBinding((ConstraintLayout) rootView, rootLayout,
          tooltipDownArrowImageview, tooltipTextview, tooltipUpArrowImageview);
    }
    // Reached only through a break, with id still holding the lookup that returned null, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
