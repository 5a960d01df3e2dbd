/*
 * Binds a ConstraintLayout that contains a RecyclerView with id list. bind searches the root's
 * descendants for the list and stores it next to the root. A missing list ends in a
 * NullPointerException that names the absent id.
 */
package in.rensanix.community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.rensanix.community.R;

/**
 * Binding for the feed header chip row.
 */
public final class SocialLayoutFeedHeaderChipsListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  private SocialLayoutFeedHeaderChipsListViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutFeedHeaderChipsListViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw after it. id keeps
    // the last id tried, so the message names the view that was missing, such as the resource name
    // of R.id.list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the list was found.
      return new SocialLayoutFeedHeaderChipsListViewBinding((ConstraintLayout) rootView, list);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
