/*
 * Binds a peer search row whose LinearLayout root also acts as contentLayout, with one TextView
 * found under R.id.z1. The shape and id match StockSearchItemLayoutBinding.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class PeerSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  public PeerSearchItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PeerSearchItemLayoutBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a wrong root type fails first, with a ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // There is only one id to check, so the error is raised inline without a labelled block.
    int id = R.id.z1;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and contentLayout end up holding the same LinearLayout.
    return new PeerSearchItemLayoutBinding((LinearLayout) rootView, contentLayout, nameText);
  }
}
