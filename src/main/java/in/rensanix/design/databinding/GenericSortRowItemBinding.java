/*
 * Binds a sort row whose LinearLayout root holds two TextViews, one for the title and one for the
 * value.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class GenericSortRowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names drop the sort_ prefix of their IDs: titleText maps to R.id.sort_title_text and
   * valueText to R.id.sort_value_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public GenericSortRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericSortRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The title is resolved first, and the value is searched only if the title exists. A miss on
    // either throws with that ID's resource name.
    missingId: {
      id = R.id.sort_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sort_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new GenericSortRowItemBinding((LinearLayout) rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
