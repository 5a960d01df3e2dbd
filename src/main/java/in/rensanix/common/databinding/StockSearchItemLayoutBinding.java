/*
 * Binds a stock search row whose LinearLayout root doubles as contentLayout, with one TextView
 * found under R.id.z1. Its structure is the same as PeerSearchItemLayoutBinding.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class StockSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  public StockSearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSearchItemLayoutBinding bind(@NonNull View rootView) {
    // This cast comes before the lookup, so a root of the wrong type fails before any missing-view
    // check.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // With a single required child, the missing-id error is thrown right here instead of through a
    // labelled block.
    int id = R.id.z1;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The rootView and contentLayout fields receive the same LinearLayout.
    return new StockSearchItemLayoutBinding((LinearLayout) rootView, contentLayout, nameText);
  }
}
