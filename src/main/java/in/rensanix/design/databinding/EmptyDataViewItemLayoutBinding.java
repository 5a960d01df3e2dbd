/*
 * Binds an item layout whose root is a LinearLayoutCompat wrapping one EmptyDataView, and exposes
 * both as fields.
 */
package in.rensanix.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;
import in.rensanix.design.customviews.EmptyDataView;

public final class EmptyDataViewItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyDataView emptyDataView;

  public EmptyDataViewItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyDataView emptyDataView) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataViewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required child. If R.id.empty_data_view is absent, the block is left and
    // the exception names it. If the child is present but the root is not a LinearLayoutCompat,
    // the cast on return throws ClassCastException.
    missingId: {
      id = R.id.empty_data_view;
      // The generic lookup result is cast to EmptyDataView on assignment, so a view with this ID
      // but of another class fails with ClassCastException.
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      return new EmptyDataViewItemLayoutBinding((LinearLayoutCompat) rootView, emptyDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
