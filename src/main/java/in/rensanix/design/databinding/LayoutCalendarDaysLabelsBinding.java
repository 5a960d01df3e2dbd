/*
 * Binds a row of seven day-label TextViews under a LinearLayout root. bind resolves the labels in
 * order from day_label_1 to day_label_7 and stops at the first missing one. The root is exposed
 * twice, as rootView and as daysRow.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class LayoutCalendarDaysLabelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * daysRow is not a separate child: bind sets it to the root itself, so it and rootView refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout daysRow;

  /**
   * dayLabel1 through dayLabel7 map one-to-one to the IDs day_label_1 through day_label_7. Which
   * weekday each label shows is not set here.
   */
  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabel3;

  @NonNull
  public final TextView dayLabel4;

  @NonNull
  public final TextView dayLabel5;

  @NonNull
  public final TextView dayLabel6;

  @NonNull
  public final TextView dayLabel7;

  public LayoutCalendarDaysLabelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysRow, @NonNull TextView dayLabel1, @NonNull TextView dayLabel2,
      @NonNull TextView dayLabel3, @NonNull TextView dayLabel4, @NonNull TextView dayLabel5,
      @NonNull TextView dayLabel6, @NonNull TextView dayLabel7) {
    this.rootView = rootView;
    this.daysRow = daysRow;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDaysLabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all seven labels exist.
      LinearLayout daysRow = (LinearLayout) rootView;

      // Example: if labels 1 to 4 are found and day_label_5 is absent, id is R.id.day_label_5 when
      // the block is left, and labels 6 and 7 are never searched.
      id = R.id.day_label_1;
      TextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel1 == null) {
        break missingId;
      }

      id = R.id.day_label_2;
      TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.day_label_3;
      TextView dayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel3 == null) {
        break missingId;
      }

      id = R.id.day_label_4;
      TextView dayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel4 == null) {
        break missingId;
      }

      id = R.id.day_label_5;
      TextView dayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel5 == null) {
        break missingId;
      }

      id = R.id.day_label_6;
      TextView dayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel6 == null) {
        break missingId;
      }

      id = R.id.day_label_7;
      TextView dayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel7 == null) {
        break missingId;
      }

      // Both root arguments are the same cast of rootView.
      return new LayoutCalendarDaysLabelsBinding((LinearLayout) rootView, daysRow, dayLabel1,
          dayLabel2, dayLabel3, dayLabel4, dayLabel5, dayLabel6, dayLabel7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
