/*
 * Binds a tree with a LinearLayoutCompat root to its single RecyclerView child, throwing a
 * NullPointerException that names the id when that child is absent.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class LayoutSocialFeedUserProfilesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutSocialFeedUserProfilesListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedUserProfilesListBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always reports R.id.v4.
    missingId: {
      id = R.id.v4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException.
      return new LayoutSocialFeedUserProfilesListBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
