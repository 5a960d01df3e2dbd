/*
 * Gives typed access to the missing-profile-data layout: the ConstraintLayout root, the close
 * ImageView and the RecyclerView. bind, reached only statically, finds button and then
 * recyclerView under the root. A null lookup ends the block, and its ID's resource name goes into
 * the thrown NullPointerException.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.rensanix.community.R;

/**
 * Binding for the missing-profile-data card list with its close button.
 */
public final class LayoutProfileDetailMissingDataListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutProfileDetailMissingDataListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailMissingDataListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error reports when several are missing; button is
      // checked before recyclerView.
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new LayoutProfileDetailMissingDataListBinding((ConstraintLayout) rootView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
