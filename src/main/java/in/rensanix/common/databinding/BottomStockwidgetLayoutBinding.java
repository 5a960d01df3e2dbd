/*
 * Gives typed references to the views of a stock widget layout whose root is a CoordinatorLayout,
 * so callers can reach them without doing their own lookups. The static bind method takes an
 * already inflated root and looks up each child view by id in a fixed order. If every view is
 * found, it passes all references to the constructor; at the first id it cannot find, it stops and
 * throws an exception naming that id. The constructor only stores what it is given, and getRoot
 * hands the root back. Nothing in this class inflates a layout, so the root must already exist
 * when bind is called.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.common.R;
import in.rensanix.design.ColoredTextView;
import in.rensanix.customviews.CustomLineChart;
import in.rensanix.design.customviews.EmptyDataView;

public final class BottomStockwidgetLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as coordinatorLayout when the binding comes from bind, because bind
   * casts rootView once and passes that reference into both constructor slots.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View handleView;

  @NonNull
  public final MaterialButton buyButton;

  /**
   * A ConstraintLayout Barrier positions other views and draws nothing itself, yet bind still
   * requires a view with this id under the root, exactly as for a visible view.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView closeLabel;

  @NonNull
  public final TextView closeValue;

  @NonNull
  public final MaterialButton sellButton;

  @NonNull
  public final MaterialButton watchlistButton;

  @NonNull
  public final TextView dayHighLabel;

  @NonNull
  public final TextView dayHighValue;

  @NonNull
  public final TextView dayLowLabel;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView dayLowValue;

  @NonNull
  public final TextView openLabel;

  @NonNull
  public final TextView openValue;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CustomLineChart lineChart;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of the views it
   * references. Which views those are is declared in the layout, not here.
   */
  @NonNull
  public final Group chartGroup;

  @NonNull
  public final Group statsGroup;

  /**
   * A positioning helper like the barrier rather than a content view, but bind still fails if it
   * is absent.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as ColoredTextView, so the view under this id must be that class or a subclass, or the
   * cast inside bind throws.
   */
  @NonNull
  public final ColoredTextView priceChangeText;

  @NonNull
  public final TextView percentLabelText;

  @NonNull
  public final ColoredTextView percentChangeText;

  @NonNull
  public final TextView prevCloseLabel;

  @NonNull
  public final TextView prevCloseValue;

  @NonNull
  public final MaterialButton viewMoreButton;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView symbolText;

  /**
   * Not found by id: bind fills it with rootView itself, so it duplicates rootLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final TextView volumeValue;

  @NonNull
  public final TextView updatedText;

  @NonNull
  public final TextView yearRangeText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EmptyDataView emptyDataView;

  public BottomStockwidgetLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull View handleView,
      @NonNull MaterialButton buyButton, @NonNull Barrier priceBarrier,
      @NonNull TextView closeLabel, @NonNull TextView closeValue,
      @NonNull MaterialButton sellButton, @NonNull MaterialButton watchlistButton,
      @NonNull TextView dayHighLabel, @NonNull TextView dayHighValue,
      @NonNull TextView dayLowLabel, @NonNull ImageView expandIcon,
      @NonNull TextView dayLowValue, @NonNull TextView openLabel, @NonNull TextView openValue,
      @NonNull TextView exchangeText, @NonNull ImageView infoIcon,
      @NonNull CustomLineChart lineChart, @NonNull Group chartGroup, @NonNull Group statsGroup,
      @NonNull Guideline centerGuideline, @NonNull ImageView logoImage,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout actionsLayout,
      @NonNull Guideline startGuideline, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull ColoredTextView priceChangeText, @NonNull TextView percentLabelText,
      @NonNull ColoredTextView percentChangeText, @NonNull TextView prevCloseLabel,
      @NonNull TextView prevCloseValue, @NonNull MaterialButton viewMoreButton,
      @NonNull ConstraintLayout statsLayout, @NonNull ImageView shareIcon,
      @NonNull TextView subtitleText, @NonNull TextView symbolText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView timeRangeText,
      @NonNull TextView headerTitleText, @NonNull View divider,
      @NonNull ConstraintLayout chartLayout, @NonNull TextView volumeLabel,
      @NonNull TextView volumeValue, @NonNull TextView updatedText,
      @NonNull TextView yearRangeText, @NonNull Guideline endGuideline,
      @NonNull EmptyDataView emptyDataView) {
    this.rootLayout = rootView;
    this.headerLayout = headerLayout;
    this.handleView = handleView;
    this.buyButton = buyButton;
    this.priceBarrier = priceBarrier;
    this.closeLabel = closeLabel;
    this.closeValue = closeValue;
    this.sellButton = sellButton;
    this.watchlistButton = watchlistButton;
    this.dayHighLabel = dayHighLabel;
    this.dayHighValue = dayHighValue;
    this.dayLowLabel = dayLowLabel;
    this.expandIcon = expandIcon;
    this.dayLowValue = dayLowValue;
    this.openLabel = openLabel;
    this.openValue = openValue;
    this.exchangeText = exchangeText;
    this.infoIcon = infoIcon;
    this.lineChart = lineChart;
    this.chartGroup = chartGroup;
    this.statsGroup = statsGroup;
    this.centerGuideline = centerGuideline;
    this.logoImage = logoImage;
    this.loadingAnimation = loadingAnimation;
    this.actionsLayout = actionsLayout;
    this.startGuideline = startGuideline;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceChangeText = priceChangeText;
    this.percentLabelText = percentLabelText;
    this.percentChangeText = percentChangeText;
    this.prevCloseLabel = prevCloseLabel;
    this.prevCloseValue = prevCloseValue;
    this.viewMoreButton = viewMoreButton;
    this.statsLayout = statsLayout;
    this.shareIcon = shareIcon;
    this.subtitleText = subtitleText;
    this.symbolText = symbolText;
    this.coordinatorLayout = coordinatorLayout;
    this.timeRangeText = timeRangeText;
    this.headerTitleText = headerTitleText;
    this.divider = divider;
    this.chartLayout = chartLayout;
    this.volumeLabel = volumeLabel;
    this.volumeValue = volumeValue;
    this.updatedText = updatedText;
    this.yearRangeText = yearRangeText;
    this.endGuideline = endGuideline;
    this.emptyDataView = emptyDataView;
  }

  /**
   * Returns the stored root without any lookup, giving back the same instance on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById. Its generic return type means the
   * result is cast to the declared local type on assignment, so a view of the wrong class fails
   * with ClassCastException instead of yielding null. The first null result leaves the labeled
   * block, and any ids after it are never tried.
   */
  @NonNull
  public static BottomStockwidgetLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id that failed. The
    // error message depends on this: moving an assignment below its lookup would report the
    // previous view instead.
    int id;
    // A labeled block that gives every missing-view case a single exit. The block ends in a
    // return, so leaving it without returning always means some lookup returned null.
    missingId: {
      // Lookups run top to bottom. If both headerLayout and handleView were absent, only
      // headerLayout would be reported, because its break skips everything after it.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.handleView;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.closeLabel;
      TextView closeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      id = R.id.closeValue;
      TextView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.sellButton;
      MaterialButton sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.watchlistButton;
      MaterialButton watchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (watchlistButton == null) {
        break missingId;
      }

      id = R.id.dayHighLabel;
      TextView dayHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayHighLabel == null) {
        break missingId;
      }

      id = R.id.dayHighValue;
      TextView dayHighValue = ViewBindings.findChildViewById(rootView, id);
      if (dayHighValue == null) {
        break missingId;
      }

      id = R.id.dayLowLabel;
      TextView dayLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLowLabel == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.dayLowValue;
      TextView dayLowValue = ViewBindings.findChildViewById(rootView, id);
      if (dayLowValue == null) {
        break missingId;
      }

      id = R.id.openLabel;
      TextView openLabel = ViewBindings.findChildViewById(rootView, id);
      if (openLabel == null) {
        break missingId;
      }

      id = R.id.openValue;
      TextView openValue = ViewBindings.findChildViewById(rootView, id);
      if (openValue == null) {
        break missingId;
      }

      id = R.id.exchangeText;
      TextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // CustomLineChart is a project view type; the view under this id must be that class or
      // extend it, or the implicit cast on assignment throws.
      id = R.id.lineChart;
      CustomLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.chartGroup;
      Group chartGroup = ViewBindings.findChildViewById(rootView, id);
      if (chartGroup == null) {
        break missingId;
      }

      id = R.id.statsGroup;
      Group statsGroup = ViewBindings.findChildViewById(rootView, id);
      if (statsGroup == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // bind only locates this Lottie view; it does not start or configure any animation.
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceChangeText;
      ColoredTextView priceChangeText = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeText == null) {
        break missingId;
      }

      id = R.id.percentLabelText;
      TextView percentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (percentLabelText == null) {
        break missingId;
      }

      id = R.id.percentChangeText;
      ColoredTextView percentChangeText = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeText == null) {
        break missingId;
      }

      id = R.id.prevCloseLabel;
      TextView prevCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseLabel == null) {
        break missingId;
      }

      id = R.id.prevCloseValue;
      TextView prevCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseValue == null) {
        break missingId;
      }

      id = R.id.viewMoreButton;
      MaterialButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.symbolText;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is not one of its own children. If
      // rootView is not a CoordinatorLayout, this throws ClassCastException here, after the
      // earlier lookups have already succeeded, and no missing-id message is produced.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups resume after the cast, so the cast's position decides which error wins when
      // several things are wrong. Example: if the root is a FrameLayout and timeRangeText is also
      // missing, the cast throws ClassCastException first and the missing-id message for
      // timeRangeText is never built.
      id = R.id.timeRangeText;
      TextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeText == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.volumeLabel;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = R.id.volumeValue;
      TextView volumeValue = ViewBindings.findChildViewById(rootView, id);
      if (volumeValue == null) {
        break missingId;
      }

      id = R.id.updatedText;
      TextView updatedText = ViewBindings.findChildViewById(rootView, id);
      if (updatedText == null) {
        break missingId;
      }

      id = R.id.yearRangeText;
      TextView yearRangeText = ViewBindings.findChildViewById(rootView, id);
      if (yearRangeText == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Last check; once it passes, every local holds a non-null view and the return below runs.
      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type such as TextView, so a swap still compiles but binds the wrong
      // view to a field. The cast root goes in first and again in the coordinatorLayout slot.
      return new BottomStockwidgetLayoutBinding(coordinatorLayout, headerLayout, handleView,
          buyButton, priceBarrier, closeLabel, closeValue, sellButton, watchlistButton,
          dayHighLabel, dayHighValue, dayLowLabel, expandIcon, dayLowValue, openLabel, openValue,
          exchangeText, infoIcon, lineChart, chartGroup, statsGroup, centerGuideline, logoImage,
          loadingAnimation, actionsLayout, startGuideline, nameText, priceText, priceChangeText,
          percentLabelText, percentChangeText, prevCloseLabel, prevCloseValue, viewMoreButton,
          statsLayout, shareIcon, subtitleText, symbolText, coordinatorLayout, timeRangeText,
          headerTitleText, divider, chartLayout, volumeLabel, volumeValue, updatedText,
          yearRangeText, endGuideline, emptyDataView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:id/name, so the message names an id that can be searched for in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partial binding is ever returned and callers see that
    // exception type for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
