/*
 * Binds a watchlist sort row: a ConstraintLayout root holding a label, a value and a nested chip
 * layout. bind finds the chip view by id and wraps it in its own
 * WatchlistMetricsProChipLayoutBinding. It then casts the root and looks up the two text views,
 * throwing a NullPointerException naming the first id not found.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class WatchlistSortRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view; its root is the chip view found under R.id.M.
   */
  @NonNull
  public final WatchlistMetricsProChipLayoutBinding chip;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public WatchlistSortRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WatchlistMetricsProChipLayoutBinding chip, @NonNull ConstraintLayout container,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.chip = chip;
    this.container = container;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistSortRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.M;
      View chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }
      // The nested bind casts the chip view to LinearLayout, so a chip of another type throws
      // ClassCastException here, before the label and value are checked.
      WatchlistMetricsProChipLayoutBinding binding_chip = WatchlistMetricsProChipLayoutBinding.bind(chip);

      // Same object as rootView, kept under a second name.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.Y;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new WatchlistSortRowItemBinding((ConstraintLayout) rootView, binding_chip, container,
          labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
