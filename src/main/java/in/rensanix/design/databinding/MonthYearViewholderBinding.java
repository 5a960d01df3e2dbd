/*
 * Binds the month-year row layout, a LinearLayout root holding one text view. bind finds that text
 * view by R.id.R, casts the root only after the lookup succeeds, and otherwise throws a
 * NullPointerException with the resource name of the missing id.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class MonthYearViewholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView monthYearText;

  public MonthYearViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthYearText) {
    this.rootView = rootView;
    this.monthYearText = monthYearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthYearViewholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.R;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only once the
      // child was found; a missing child is reported first.
      return new MonthYearViewholderBinding((LinearLayout) rootView, monthYearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
