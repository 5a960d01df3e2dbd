/*
 * Binds a chip layout whose root LinearLayout is also its only named view, so rootView and
 * container are the same object. bind performs no id lookup: it rejects null and casts, throwing
 * ClassCastException for a non-LinearLayout view. WatchlistSortRowItemBinding calls this bind on a
 * child it finds by id.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WatchlistMetricsProChipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  public WatchlistMetricsProChipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistMetricsProChipLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new WatchlistMetricsProChipLayoutBinding((LinearLayout) rootView, container);
  }
}
