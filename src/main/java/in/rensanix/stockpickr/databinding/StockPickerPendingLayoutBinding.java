/*
 * Binds the pending-result layout: a result text, a tab strip, a view pager and an average
 * day-change text. inflate creates the view tree and passes its root to bind. bind finds each
 * child by id in a fixed order and only then builds the binding, so every public field is set and
 * non-null. The first id that cannot be found ends the lookup and is reported by name in a
 * NullPointerException.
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
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import in.rensanix.stockpickr.R;

/** View binding of stock_picker_pending_layout.xml. */
public final class StockPickerPendingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pendingResultText;

  @NonNull
  public final TabLayout pendingTabLayout;

  @NonNull
  public final ViewPager pendingViewpager;

  @NonNull
  public final TextView averageDayChangeText;

  private StockPickerPendingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView pendingResultText, @NonNull TabLayout pendingTabLayout, @NonNull ViewPager pendingViewpager, @NonNull TextView averageDayChangeText) {
    this.rootView = rootView;
    this.pendingResultText = pendingResultText;
    this.pendingTabLayout = pendingTabLayout;
    this.pendingViewpager = pendingViewpager;
    this.averageDayChangeText = averageDayChangeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickerPendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickerPendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while the parent's layout
    // parameters still apply; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_picker_pending_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickerPendingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names exactly the view
    // that was missing. For example, if pending_tab_layout is absent, pending_viewpager and
    // average_day_change_text are never searched and the message names pending_tab_layout.
    missingId: {
      id = R.id.pending_result_text;
      TextView pendingResultText = ViewBindings.findChildViewById(rootView, id);
      if (pendingResultText == null) {
        break missingId;
      }

      id = R.id.pending_tab_layout;
      TabLayout pendingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingTabLayout == null) {
        break missingId;
      }

      id = R.id.pending_viewpager;
      ViewPager pendingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pendingViewpager == null) {
        break missingId;
      }

      id = R.id.average_day_change_text;
      TextView averageDayChangeText = ViewBindings.findChildViewById(rootView, id);
      if (averageDayChangeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new StockPickerPendingLayoutBinding((LinearLayout) rootView, pendingResultText, pendingTabLayout, pendingViewpager, averageDayChangeText);
    }
    // Only the resource name of the failing id reaches the message; the views found before it are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
