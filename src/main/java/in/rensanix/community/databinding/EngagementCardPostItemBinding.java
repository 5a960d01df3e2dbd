/*
 * Binds a post item card: a ConstraintLayout root containing an included post layout and a
 * ScrollView. bind finds the included view by ID, wraps it in its own
 * LayoutSpaceDetailPostItemBinding, then finds the ScrollView, so a failure in either layout stops
 * construction.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class EngagementCardPostItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutSpaceDetailPostItemBinding postItem;

  @NonNull
  public final ScrollView scrollView;

  public EngagementCardPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSpaceDetailPostItemBinding postItem, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.postItem = postItem;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementCardPostItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.postItem;
      View postItem = ViewBindings.findChildViewById(rootView, id);
      if (postItem == null) {
        break missingId;
      }
      // The nested bind runs before the ScrollView lookup and throws its own missing-view error,
      // so a broken included layout is reported even when the ScrollView is also absent.
      LayoutSpaceDetailPostItemBinding binding_postItem = LayoutSpaceDetailPostItemBinding.bind(postItem);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The nested binding is stored rather than the raw included view, so callers reach the
      // post's views through postItem.
      return new EngagementCardPostItemBinding((ConstraintLayout) rootView, binding_postItem,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
