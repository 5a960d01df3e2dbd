/*
 * Binds the previous-picks layout, a pager with a navigation control on each side. Each side's
 * control is kept as two fields, a FrameLayout and an ImageView. inflate builds the tree and hands
 * its root to bind, which resolves all five views in order. A binding exists only when all five
 * were found; otherwise bind throws naming the first absent view.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import in.rensanix.stockpickr.R;

/** View binding of stock_picker_previous_picks.xml. */
public final class StockPickerPreviousPicksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout prevButton;

  @NonNull
  public final ImageView viewpagerNavLeft;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final ImageView viewpagerNavRight;

  @NonNull
  public final ViewPager viewpager;

  private StockPickerPreviousPicksBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout prevButton, @NonNull ImageView viewpagerNavLeft, @NonNull FrameLayout nextButton, @NonNull ImageView viewpagerNavRight, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.viewpagerNavLeft = viewpagerNavLeft;
    this.nextButton = nextButton;
    this.viewpagerNavRight = viewpagerNavRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickerPreviousPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickerPreviousPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout parameters on
    // the root; parent has to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_picker_previous_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickerPreviousPicksBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run prev_button, viewpager_nav_left, next_button, viewpager_nav_right, then
    // viewpager. A break leaves id on the first one that is missing, so with two absent views only
    // the earlier one is reported.
    missingId: {
      id = R.id.prev_button;
      FrameLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.viewpager_nav_left;
      ImageView viewpagerNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNavLeft == null) {
        break missingId;
      }

      id = R.id.next_button;
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.viewpager_nav_right;
      ImageView viewpagerNavRight = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNavRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new StockPickerPreviousPicksBinding((LinearLayout) rootView, prevButton, viewpagerNavLeft, nextButton, viewpagerNavRight, viewpager);
    }
    // The resource name of the failing id makes the NullPointerException message point at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
