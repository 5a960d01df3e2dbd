/*
 * Holds typed references to the views of the place-order sheet, so callers can reach each button,
 * label and tooltip without doing their own ID lookups. The static bind method takes a view tree
 * that is already inflated. It looks up every required child by resource ID in a fixed order and
 * passes all of them to the constructor in a single call. The first child that cannot be found
 * stops the lookups and raises a NullPointerException naming that ID, so a caller gets either a
 * binding with every field set or no binding at all. The root must be a CoordinatorLayout, and it
 * is exposed both as rootView and as coordinatorLayout.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.rensanix.R;
import in.rensanix.design.QuantityCounterView;

/**
 * Each field is set once in the constructor and points into the view tree passed to bind. The
 * binding keeps no other state.
 */
public final class PlaceOrderLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value returned by getRoot; bind fills it with the same object as
   * coordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView addToBasketLottieLoading;

  @NonNull
  public final ConstraintLayout addToBasketRootView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton buyNowButton;

  @NonNull
  public final MaterialButton buyOption;

  @NonNull
  public final ImageView dragHolder;

  @NonNull
  public final ImageView infoTooltip;

  @NonNull
  public final TextView lastPriceLabel;

  @NonNull
  public final TextView lastPriceValue;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  @NonNull
  public final TextView orderDetailsTextView;

  @NonNull
  public final TextView orderTotalLabel;

  @NonNull
  public final ImageView orderTotalTooltip;

  @NonNull
  public final TextView orderTotalValue;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final MaterialButtonToggleGroup orderTypeToggle;

  @NonNull
  public final QuantityCounterView quantityCounter;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final MaterialButton sellOption;

  /**
   * Container and disclaimer text found by the prirovia_warning IDs; like every other child they
   * are required, so a tree lacking them fails in bind.
   */
  @NonNull
  public final LinearLayout priroviaWarning;

  @NonNull
  public final TextView priroviaWarningDisclaimer;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final ImageView stockTooltip;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final MaterialButton updateBasketButton;

  /**
   * Stores the given views as they are, with no checks. Only bind guarantees that each one was
   * actually found, so a direct caller must keep the non-null contract itself.
   */
  public PlaceOrderLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView addToBasketLottieLoading,
      @NonNull ConstraintLayout addToBasketRootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton buyNowButton,
      @NonNull MaterialButton buyOption, @NonNull ImageView dragHolder,
      @NonNull ImageView infoTooltip, @NonNull TextView lastPriceLabel,
      @NonNull TextView lastPriceValue, @NonNull LinearLayout orderDetailsLayout,
      @NonNull TextView orderDetailsTextView, @NonNull TextView orderTotalLabel,
      @NonNull ImageView orderTotalTooltip, @NonNull TextView orderTotalValue,
      @NonNull TextView orderTypeText, @NonNull MaterialButtonToggleGroup orderTypeToggle,
      @NonNull QuantityCounterView quantityCounter, @NonNull TextView quantityLabel,
      @NonNull MaterialButton sellOption, @NonNull LinearLayout priroviaWarning,
      @NonNull TextView priroviaWarningDisclaimer, @NonNull TextView stockName,
      @NonNull ImageView stockTooltip, @NonNull TextView termsText,
      @NonNull MaterialButton updateBasketButton) {
    this.rootView = rootView;
    this.addToBasketLottieLoading = addToBasketLottieLoading;
    this.addToBasketRootView = addToBasketRootView;
    this.coordinatorLayout = coordinatorLayout;
    this.buyNowButton = buyNowButton;
    this.buyOption = buyOption;
    this.dragHolder = dragHolder;
    this.infoTooltip = infoTooltip;
    this.lastPriceLabel = lastPriceLabel;
    this.lastPriceValue = lastPriceValue;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderDetailsTextView = orderDetailsTextView;
    this.orderTotalLabel = orderTotalLabel;
    this.orderTotalTooltip = orderTotalTooltip;
    this.orderTotalValue = orderTotalValue;
    this.orderTypeText = orderTypeText;
    this.orderTypeToggle = orderTypeToggle;
    this.quantityCounter = quantityCounter;
    this.quantityLabel = quantityLabel;
    this.sellOption = sellOption;
    this.priroviaWarning = priroviaWarning;
    this.priroviaWarningDisclaimer = priroviaWarningDisclaimer;
    this.stockName = stockName;
    this.stockTooltip = stockTooltip;
    this.termsText = termsText;
    this.updateBasketButton = updateBasketButton;
  }

  /**
   * Satisfies ViewBinding by returning the CoordinatorLayout root, the top of the bound tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an existing view tree, which must be the layout's root because it is cast to
   * CoordinatorLayout. A root of another type throws ClassCastException once the first two lookups
   * succeed.
   */
  @NonNull
  public static PlaceOrderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block that serves as the single exit for every failed lookup: a break skips the
    // return below and falls through to the exception code, so no separate throw is needed after
    // each check.
    missingId: {
      id = R.id.add_to_basket_lottie_loading;
      // findChildViewById searches the views under rootView for the ID and yields null when none
      // matches. The result is assigned to the declared view type without a type check.
      LottieAnimationView addToBasketLottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketLottieLoading == null) {
        break missingId;
      }

      id = R.id.add_to_basket_root_view;
      ConstraintLayout addToBasketRootView = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketRootView == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so if either of those fails the error is the
      // missing-ID exception rather than a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.buy_now_button;
      MaterialButton buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.buy_option;
      MaterialButton buyOption = ViewBindings.findChildViewById(rootView, id);
      if (buyOption == null) {
        break missingId;
      }

      id = R.id.drag_holder;
      ImageView dragHolder = ViewBindings.findChildViewById(rootView, id);
      if (dragHolder == null) {
        break missingId;
      }

      id = R.id.info_tooltip;
      ImageView infoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (infoTooltip == null) {
        break missingId;
      }

      id = R.id.last_price_label;
      TextView lastPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceLabel == null) {
        break missingId;
      }

      id = R.id.last_price_value;
      TextView lastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceValue == null) {
        break missingId;
      }

      id = R.id.order_details_layout;
      LinearLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.order_details_textView;
      TextView orderDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTextView == null) {
        break missingId;
      }

      id = R.id.order_total_label;
      TextView orderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLabel == null) {
        break missingId;
      }

      id = R.id.order_total_tooltip;
      ImageView orderTotalTooltip = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTooltip == null) {
        break missingId;
      }

      id = R.id.order_total_value;
      TextView orderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalValue == null) {
        break missingId;
      }

      id = R.id.order_type_text;
      TextView orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.order_type_toggle;
      MaterialButtonToggleGroup orderTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeToggle == null) {
        break missingId;
      }

      id = R.id.quantity_counter;
      QuantityCounterView quantityCounter = ViewBindings.findChildViewById(rootView, id);
      if (quantityCounter == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.sell_option;
      MaterialButton sellOption = ViewBindings.findChildViewById(rootView, id);
      if (sellOption == null) {
        break missingId;
      }

      id = R.id.prirovia_warning;
      LinearLayout priroviaWarning = ViewBindings.findChildViewById(rootView, id);
      if (priroviaWarning == null) {
        break missingId;
      }

      id = R.id.prirovia_warning_disclaimer;
      TextView priroviaWarningDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (priroviaWarningDisclaimer == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_tooltip;
      ImageView stockTooltip = ViewBindings.findChildViewById(rootView, id);
      if (stockTooltip == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.update_basket_button;
      MaterialButton updateBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (updateBasketButton == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root is passed twice, once as
      // rootView and once as coordinatorLayout.
      return new PlaceOrderLayoutBinding((CoordinatorLayout) rootView, addToBasketLottieLoading,
          addToBasketRootView, coordinatorLayout, buyNowButton, buyOption, dragHolder, infoTooltip,
          lastPriceLabel, lastPriceValue, orderDetailsLayout, orderDetailsTextView, orderTotalLabel,
          orderTotalTooltip, orderTotalValue, orderTypeText, orderTypeToggle, quantityCounter,
          quantityLabel, sellOption, priroviaWarning, priroviaWarningDisclaimer, stockName,
          stockTooltip, termsText, updateBasketButton);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/buy_now_button when
    // buy_now_button is the one missing, so the failing view can be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing child fails the whole bind; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
