/*
 * Gives typed access to the created-spaces section: a ConstraintLayout root, its title text and
 * its RecyclerView. bind, the only way to create one, finds textView and then recyclerView. On the
 * first null it throws a NullPointerException with that ID's resource name. Otherwise it casts the
 * root and returns the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.rensanix.community.R;

/**
 * Binding for the created-spaces section: a title and a horizontal list.
 */
public final class LayoutProfileDetailSpacesCreatedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutProfileDetailSpacesCreatedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailSpacesCreatedListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before recyclerView, so a layout missing both reports textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutProfileDetailSpacesCreatedListItemBinding((ConstraintLayout) rootView, textView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
