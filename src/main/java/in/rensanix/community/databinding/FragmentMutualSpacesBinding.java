/*
 * Binds a LinearLayout root holding a RecyclerView list and two text views. bind looks up each
 * child under the given root and checks it for null in turn; only when all three are found does it
 * cast the root and build the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentMutualSpacesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  public FragmentMutualSpacesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMutualSpacesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in that order
    // is reported. For example, if the list is found but both text views are missing, the message
    // names the R.id.p6 resource.
    missingId: {
      id = R.id.s4;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.p6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new FragmentMutualSpacesBinding((LinearLayout) rootView, listView, titleText,
          countText);
    }
    // getResourceName turns the int held in id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
