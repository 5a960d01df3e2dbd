/*
 * Binds the add_stock_to_watchlist_layout view tree to typed fields: a ConstraintLayout root with
 * nine children, including text views, two material buttons, a barrier, a Lottie animation and a
 * linear layout. bind() looks up each child by id in a fixed order inside a labelled block. The
 * first missing child breaks out of the block, and the id stored last names it in the thrown
 * NullPointerException. inflate() builds the layout without attaching, optionally adds it to the
 * parent, then binds.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.R;

public final class AddStockToWatchlistLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addStockTextView;

  @NonNull
  public final TextView clearSelectionTextButton;

  @NonNull
  public final Barrier createEquityBarrier;

  @NonNull
  public final MaterialButton createWatchlistButton;

  @NonNull
  public final ImageView dragHolder;

  @NonNull
  public final TextView emptyWatchlistTextView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialButton watchlistDone;

  @NonNull
  public final LinearLayout watchlistListLayout;

  public AddStockToWatchlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addStockTextView, @NonNull TextView clearSelectionTextButton,
      @NonNull Barrier createEquityBarrier, @NonNull MaterialButton createWatchlistButton,
      @NonNull ImageView dragHolder, @NonNull TextView emptyWatchlistTextView,
      @NonNull LottieAnimationView lottieView, @NonNull MaterialButton watchlistDone,
      @NonNull LinearLayout watchlistListLayout) {
    this.rootView = rootView;
    this.addStockTextView = addStockTextView;
    this.clearSelectionTextButton = clearSelectionTextButton;
    this.createEquityBarrier = createEquityBarrier;
    this.createWatchlistButton = createWatchlistButton;
    this.dragHolder = dragHolder;
    this.emptyWatchlistTextView = emptyWatchlistTextView;
    this.lottieView = lottieView;
    this.watchlistDone = watchlistDone;
    this.watchlistListLayout = watchlistListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStockToWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind() always receives the inflated root itself; when
    // attaching is requested the view is added by hand, and parent must not be null then.
    View root = inflater.inflate(R.layout.add_stock_to_watchlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStockToWatchlistLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the id of the failed lookup after the break.
    int id;
    // A break from any lookup skips the constructor call and lands on the error path below, so the
    // return is reached only when all nine views were found.
    missingId: {
      // Each step stores the id before the lookup, and keeping that order is what makes the error
      // name the right view. For example, if drag_holder is missing, id holds R.id.drag_holder
      // when the break fires, and the message names it.
      id = R.id.add_stock_to_watchlist_textView;
      TextView addStockTextView = ViewBindings.findChildViewById(rootView, id);
      if (addStockTextView == null) {
        break missingId;
      }

      id = R.id.clear_selection_textButton;
      TextView clearSelectionTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectionTextButton == null) {
        break missingId;
      }

      id = R.id.create_equity_barrier;
      Barrier createEquityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (createEquityBarrier == null) {
        break missingId;
      }

      id = R.id.create_watchlist_button;
      MaterialButton createWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (createWatchlistButton == null) {
        break missingId;
      }

      id = R.id.drag_holder;
      ImageView dragHolder = ViewBindings.findChildViewById(rootView, id);
      if (dragHolder == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_textView;
      TextView emptyWatchlistTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistTextView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.watchlist_done;
      MaterialButton watchlistDone = ViewBindings.findChildViewById(rootView, id);
      if (watchlistDone == null) {
        break missingId;
      }

      id = R.id.watchlist_list_layout;
      LinearLayout watchlistListLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchlistListLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups succeed, not the missing-view error.
      return new AddStockToWatchlistLayoutBinding((ConstraintLayout) rootView, addStockTextView,
          clearSelectionTextButton, createEquityBarrier, createWatchlistButton, dragHolder,
          emptyWatchlistTextView, lottieView, watchlistDone, watchlistListLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
