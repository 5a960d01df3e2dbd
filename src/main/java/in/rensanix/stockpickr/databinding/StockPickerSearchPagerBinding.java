/*
 * Binds the search pager layout, a tab strip paired with a view pager. inflate builds the layout,
 * optionally adds it to a parent, and passes its root to bind. bind finds the tab layout and then
 * the pager by id. It returns a binding only when both exist; otherwise it throws naming the first
 * absent one.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import in.rensanix.stockpickr.R;

/** View binding of stock_picker_search_pager.xml. */
public final class StockPickerSearchPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout stockpickerSearchTablayout;

  @NonNull
  public final ViewPager stockpickerSearchViewpager;

  private StockPickerSearchPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout stockpickerSearchTablayout, @NonNull ViewPager stockpickerSearchViewpager) {
    this.rootView = rootView;
    this.stockpickerSearchTablayout = stockpickerSearchTablayout;
    this.stockpickerSearchViewpager = stockpickerSearchViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickerSearchPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickerSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_picker_search_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickerSearchPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared throw while id still holds the
    // id being searched.
    missingId: {
      id = R.id.stockpicker_search_tablayout;
      TabLayout stockpickerSearchTablayout = ViewBindings.findChildViewById(rootView, id);
      if (stockpickerSearchTablayout == null) {
        break missingId;
      }

      id = R.id.stockpicker_search_viewpager;
      ViewPager stockpickerSearchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (stockpickerSearchViewpager == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to layouts whose root is that type; another root
      // type throws ClassCastException here.
      return new StockPickerSearchPagerBinding((LinearLayout) rootView, stockpickerSearchTablayout, stockpickerSearchViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
