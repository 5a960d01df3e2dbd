/*
 * Holds typed references to the views of the treemap detail bottom sheet layout: a LinearLayout
 * root, three LinearLayout rows and ten TextViews. inflate creates the view tree from
 * R.layout.treemap_detail_bottomsheet and passes it to bind. bind looks up all thirteen children
 * by ID and either returns a populated binding or throws naming the first one it could not find.
 * Callers may also call bind directly on a view they inflated themselves.
 */
package in.rensanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class TreemapDetailBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final LinearLayout changeRow;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView marketCapText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout valueRow;

  /**
   * Parameter order differs from field declaration order (titleText and valueText come right after
   * rootView), so positional arguments must follow this signature, as the call in bind does.
   */
  public TreemapDetailBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView changeText, @NonNull TextView priceText, @NonNull TextView volumeText,
      @NonNull LinearLayout titleRow, @NonNull LinearLayout valueRow,
      @NonNull LinearLayout changeRow, @NonNull TextView highText, @NonNull TextView lowText,
      @NonNull TextView openText, @NonNull TextView closeText, @NonNull TextView marketCapText) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.closeText = closeText;
    this.changeRow = changeRow;
    this.highText = highText;
    this.lowText = lowText;
    this.marketCapText = marketCapText;
    this.openText = openText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.titleRow = titleRow;
    this.volumeText = volumeText;
    this.valueText = valueText;
    this.valueRow = valueRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent while inflating with attachToRoot false lets the inflater build LayoutParams
   * from the parent without adding the view. Attaching is then done by hand, so bind always
   * receives the inflated root itself. If attachToParent is true, parent must not be null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static TreemapDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.treemap_detail_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreemapDetailBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // findChildViewById searches the descendants of rootView by going through its children, so a
    // root that is not a ViewGroup fails at the first lookup and title_text is reported.
    missingId: {
      // Lookups run in the constructor's parameter order. If the first seven IDs resolve but
      // change_row is absent, id stays at R.id.change_row and the break skips all later lookups. A
      // layout missing both change_row and high_text therefore reports only change_row.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.title_row;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.value_row;
      LinearLayout valueRow = ViewBindings.findChildViewById(rootView, id);
      if (valueRow == null) {
        break missingId;
      }

      id = R.id.change_row;
      LinearLayout changeRow = ViewBindings.findChildViewById(rootView, id);
      if (changeRow == null) {
        break missingId;
      }

      id = R.id.high_text;
      TextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.low_text;
      TextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.open_text;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.market_cap_text;
      TextView marketCapText = ViewBindings.findChildViewById(rootView, id);
      if (marketCapText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is another
      // type, even after all thirteen lookups succeed.
      return new TreemapDetailBottomsheetBinding((LinearLayout) rootView, titleText, valueText,
          changeText, priceText, volumeText, titleRow, valueRow, changeRow, highText, lowText,
          openText, closeText, marketCapText);
    }
    // Only reached via a break, so id is the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
