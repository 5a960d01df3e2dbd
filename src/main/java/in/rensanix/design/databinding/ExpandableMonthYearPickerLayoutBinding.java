/*
 * Binds the expandable month-year picker layout: a LinearLayout root holding a RecyclerView list
 * and a header TextView. inflate builds a fresh view tree from the layout and hands it to bind,
 * which finds both children by ID. The caller decides whether the tree joins parent.
 */
package in.rensanix.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class ExpandableMonthYearPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView pickerList;

  @NonNull
  public final TextView headerText;

  public ExpandableMonthYearPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pickerList, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.pickerList = pickerList;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableMonthYearPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, so parent, when given, only
    // supplies layout parameters for the new root.
    View root = inflater.inflate(R.layout.expandable_month_year_picker_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableMonthYearPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the header, so if both are missing the exception names
      // picker_list.
      id = R.id.picker_list;
      RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ExpandableMonthYearPickerLayoutBinding((LinearLayout) rootView, pickerList, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
