/*
 * Gives typed access to the dashboard layout's root LinearLayout, its back icon and its dashboard
 * list. The constructor is private, so bind is the only entry point. It looks up ivBack and then
 * rvSocialDashboard under the given root, and on the first null it resolves that ID to its
 * resource name and throws a NullPointerException.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.rensanix.community.R;

/**
 * Binding for the community dashboard: a back icon over the list of dashboard rows.
 */
public final class FragmentSocialDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSocialDashboard;

  private FragmentSocialDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvSocialDashboard) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSocialDashboard = rvSocialDashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialDashboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSocialDashboard;
      RecyclerView rvSocialDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialDashboard == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      return new FragmentSocialDashboardBinding((LinearLayout) rootView, ivBack, rvSocialDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
