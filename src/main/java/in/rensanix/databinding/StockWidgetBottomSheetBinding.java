/*
 * Binds the stock widget bottom sheet: title and ticker texts, sector details, an animation view,
 * a price chart, a block of price and ratio text views, and a row of action buttons. That is
 * thirty required views in all, plus the root. inflate creates the tree and passes it to bind.
 * bind looks up each id in declaration order, stops at the first absent one and throws naming it,
 * and otherwise fills every final field through the private constructor. No view is optional, so
 * removing any of these ids from the layout makes bind fail for every caller.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import in.rensanix.customviews.CustomLineChart;
import in.rensanix.R;

/** View binding of stock_widget_bottom_sheet.xml. */
public final class StockWidgetBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tickerText;

  /**
   * Declared as an ImageView, so any click handling goes on it as a plain view.
   */
  @NonNull
  public final ImageView externalLinkButton;

  @NonNull
  public final ImageView sectorImage;

  @NonNull
  public final TextView sectorTypeText;

  @NonNull
  public final TextView sectorNameText;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so showing or hiding it changes all of them together.
   */
  @NonNull
  public final Group groupSectorDetailsStockwidget;

  /**
   * Holds the Lottie animation view only; nothing in this binding starts, stops or loads an
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView descriptionText;

  /**
   * The project's own chart view class; the binding only locates it by id and exposes it with this
   * type.
   */
  @NonNull
  public final CustomLineChart graphPriceTrend;

  @NonNull
  public final TextView viewStockSuspended;

  @NonNull
  public final LinearLayout ratioLayout;

  @NonNull
  public final TextView tvCurrentPriceHeader;

  @NonNull
  public final TextView tvCurrentPriceValue;

  @NonNull
  public final TextView fiftyTwoWeekHighValue;

  @NonNull
  public final TextView fiftyTwoWeekLowValue;

  @NonNull
  public final TextView pastOneMonthReturnValue;

  @NonNull
  public final TextView pastOneYearReturnValue;

  /**
   * Each ratio has a label TextView and a separate value TextView (peRatio and peRatioValue, beta
   * and betaValue, divYield and divYieldValue), so setting one never touches the other.
   */
  @NonNull
  public final TextView peRatio;

  @NonNull
  public final TextView peRatioValue;

  @NonNull
  public final TextView beta;

  @NonNull
  public final TextView betaValue;

  @NonNull
  public final TextView divYield;

  @NonNull
  public final TextView divYieldValue;

  @NonNull
  public final ConstraintLayout actionButtonLayout;

  /**
   * This button and btnAddToWatchlistSmall are two separate required views; the binding does not
   * choose between them, and the layout must contain both.
   */
  @NonNull
  public final MaterialButton addToWatchlistButton;

  @NonNull
  public final MaterialButton btnAddToWatchlistSmall;

  @NonNull
  public final MaterialButton btnAddToBasket;

  @NonNull
  public final MaterialButton btnBuyStock;

  /**
   * A second Group, separate from groupSectorDetailsStockwidget, so each set of views can be shown
   * or hidden on its own.
   */
  @NonNull
  public final Group groupPlaceOrderBottomBar;

  /**
   * Private so instances come only from bind. Many parameters share a type, so the argument order
   * in bind must match this list exactly: swapping two TextView arguments still compiles but
   * points the fields at the wrong views.
   */
  private StockWidgetBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView tickerText, @NonNull ImageView externalLinkButton, @NonNull ImageView sectorImage, @NonNull TextView sectorTypeText, @NonNull TextView sectorNameText, @NonNull Group groupSectorDetailsStockwidget, @NonNull LottieAnimationView lottieView, @NonNull TextView descriptionText, @NonNull CustomLineChart graphPriceTrend, @NonNull TextView viewStockSuspended, @NonNull LinearLayout ratioLayout, @NonNull TextView tvCurrentPriceHeader, @NonNull TextView tvCurrentPriceValue, @NonNull TextView fiftyTwoWeekHighValue, @NonNull TextView fiftyTwoWeekLowValue, @NonNull TextView pastOneMonthReturnValue, @NonNull TextView pastOneYearReturnValue, @NonNull TextView peRatio, @NonNull TextView peRatioValue, @NonNull TextView beta, @NonNull TextView betaValue, @NonNull TextView divYield, @NonNull TextView divYieldValue, @NonNull ConstraintLayout actionButtonLayout, @NonNull MaterialButton addToWatchlistButton, @NonNull MaterialButton btnAddToWatchlistSmall, @NonNull MaterialButton btnAddToBasket, @NonNull MaterialButton btnBuyStock, @NonNull Group groupPlaceOrderBottomBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tickerText = tickerText;
    this.externalLinkButton = externalLinkButton;
    this.sectorImage = sectorImage;
    this.sectorTypeText = sectorTypeText;
    this.sectorNameText = sectorNameText;
    this.groupSectorDetailsStockwidget = groupSectorDetailsStockwidget;
    this.lottieView = lottieView;
    this.descriptionText = descriptionText;
    this.graphPriceTrend = graphPriceTrend;
    this.viewStockSuspended = viewStockSuspended;
    this.ratioLayout = ratioLayout;
    this.tvCurrentPriceHeader = tvCurrentPriceHeader;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.fiftyTwoWeekHighValue = fiftyTwoWeekHighValue;
    this.fiftyTwoWeekLowValue = fiftyTwoWeekLowValue;
    this.pastOneMonthReturnValue = pastOneMonthReturnValue;
    this.pastOneYearReturnValue = pastOneYearReturnValue;
    this.peRatio = peRatio;
    this.peRatioValue = peRatioValue;
    this.beta = beta;
    this.betaValue = betaValue;
    this.divYield = divYield;
    this.divYieldValue = divYieldValue;
    this.actionButtonLayout = actionButtonLayout;
    this.addToWatchlistButton = addToWatchlistButton;
    this.btnAddToWatchlistSmall = btnAddToWatchlistSmall;
    this.btnAddToBasket = btnAddToBasket;
    this.btnBuyStock = btnBuyStock;
    this.groupPlaceOrderBottomBar = groupPlaceOrderBottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockWidgetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWidgetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so the sheet root rather than the
    // parent is bound; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.stock_widget_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWidgetBottomSheetBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each failed check breaks out of this labeled block. For example, if ratioLayout is absent,
    // the eleven lookups before it succeed, the block stops at it, and the eighteen ids after it
    // are never tried.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tickerText;
      TextView tickerText = ViewBindings.findChildViewById(rootView, id);
      if (tickerText == null) {
        break missingId;
      }

      id = R.id.externalLinkButton;
      ImageView externalLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkButton == null) {
        break missingId;
      }

      id = R.id.sectorImage;
      ImageView sectorImage = ViewBindings.findChildViewById(rootView, id);
      if (sectorImage == null) {
        break missingId;
      }

      id = R.id.sectorTypeText;
      TextView sectorTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sectorTypeText == null) {
        break missingId;
      }

      id = R.id.sectorNameText;
      TextView sectorNameText = ViewBindings.findChildViewById(rootView, id);
      if (sectorNameText == null) {
        break missingId;
      }

      id = R.id.groupSectorDetailsStockwidget;
      // Group is a View subclass, so it is found by id through the same lookup as any other view.
      Group groupSectorDetailsStockwidget = ViewBindings.findChildViewById(rootView, id);
      if (groupSectorDetailsStockwidget == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.graphPriceTrend;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
      CustomLineChart graphPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (graphPriceTrend == null) {
        break missingId;
      }

      id = R.id.viewStockSuspended;
      TextView viewStockSuspended = ViewBindings.findChildViewById(rootView, id);
      if (viewStockSuspended == null) {
        break missingId;
      }

      id = R.id.ratioLayout;
      LinearLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceHeader;
      TextView tvCurrentPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceHeader == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceValue;
      TextView tvCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.fiftyTwoWeekHighValue;
      TextView fiftyTwoWeekHighValue = ViewBindings.findChildViewById(rootView, id);
      if (fiftyTwoWeekHighValue == null) {
        break missingId;
      }

      id = R.id.fiftyTwoWeekLowValue;
      TextView fiftyTwoWeekLowValue = ViewBindings.findChildViewById(rootView, id);
      if (fiftyTwoWeekLowValue == null) {
        break missingId;
      }

      id = R.id.pastOneMonthReturnValue;
      TextView pastOneMonthReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (pastOneMonthReturnValue == null) {
        break missingId;
      }

      id = R.id.pastOneYearReturnValue;
      TextView pastOneYearReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (pastOneYearReturnValue == null) {
        break missingId;
      }

      id = R.id.peRatio;
      TextView peRatio = ViewBindings.findChildViewById(rootView, id);
      if (peRatio == null) {
        break missingId;
      }

      id = R.id.peRatioValue;
      TextView peRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (peRatioValue == null) {
        break missingId;
      }

      id = R.id.beta;
      TextView beta = ViewBindings.findChildViewById(rootView, id);
      if (beta == null) {
        break missingId;
      }

      id = R.id.betaValue;
      TextView betaValue = ViewBindings.findChildViewById(rootView, id);
      if (betaValue == null) {
        break missingId;
      }

      id = R.id.divYield;
      TextView divYield = ViewBindings.findChildViewById(rootView, id);
      if (divYield == null) {
        break missingId;
      }

      id = R.id.divYieldValue;
      TextView divYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (divYieldValue == null) {
        break missingId;
      }

      id = R.id.actionButtonLayout;
      ConstraintLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.addToWatchlistButton;
      MaterialButton addToWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWatchlistButton == null) {
        break missingId;
      }

      id = R.id.btnAddToWatchlistSmall;
      MaterialButton btnAddToWatchlistSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToWatchlistSmall == null) {
        break missingId;
      }

      id = R.id.btnAddToBasket;
      MaterialButton btnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBasket == null) {
        break missingId;
      }

      id = R.id.btnBuyStock;
      MaterialButton btnBuyStock = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyStock == null) {
        break missingId;
      }

      id = R.id.groupPlaceOrderBottomBar;
      Group groupPlaceOrderBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaceOrderBottomBar == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views.
      return new StockWidgetBottomSheetBinding((LinearLayout) rootView, titleText, tickerText, externalLinkButton, sectorImage, sectorTypeText, sectorNameText, groupSectorDetailsStockwidget, lottieView, descriptionText, graphPriceTrend, viewStockSuspended, ratioLayout, tvCurrentPriceHeader, tvCurrentPriceValue, fiftyTwoWeekHighValue, fiftyTwoWeekLowValue, pastOneMonthReturnValue, pastOneYearReturnValue, peRatio, peRatioValue, beta, betaValue, divYield, divYieldValue, actionButtonLayout, addToWatchlistButton, btnAddToWatchlistSmall, btnAddToBasket, btnBuyStock, groupPlaceOrderBottomBar);
    }
    // Converts the numeric id into a readable name of the form package:id/ratioLayout for the
    // message, so a mismatch between layout and binding fails here instead of at the first use of
    // a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
