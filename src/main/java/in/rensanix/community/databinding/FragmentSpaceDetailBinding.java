/*
 * Gives typed access to the buttons, loading animation, post list, refresh layout and included app
 * bar of an already inflated layout whose root is a ConstraintLayout. bind resolves the six IDs
 * one after another and wraps the app bar view in its own binding. It throws NullPointerException
 * naming the first ID it cannot find, so no partially filled instance is returned.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class FragmentSpaceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView postsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Binding for an included layout; its inner views are accessed through this object, not directly
   * from this class.
   */
  @NonNull
  public final LayoutSpaceDetailAppbarMinifiedBinding appBar;

  public FragmentSpaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton joinButton, @NonNull MaterialButton shareButton,
      @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView postsList,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutSpaceDetailAppbarMinifiedBinding appBar) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.shareButton = shareButton;
    this.loadingAnimation = loadingAnimation;
    this.postsList = postsList;
    this.refreshLayout = refreshLayout;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the constructor call and lands on the throw with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.joinButton;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.postsList;
      RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The app bar is first found as a plain View and only then handed to the included layout's
      // bind, so the null check happens before that binding sees it.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutSpaceDetailAppbarMinifiedBinding binding_appBar = LayoutSpaceDetailAppbarMinifiedBinding.bind(appBar);

      // The cast requires the bound view itself, not one of its children, to be the
      // ConstraintLayout.
      return new FragmentSpaceDetailBinding((ConstraintLayout) rootView, joinButton, shareButton,
          loadingAnimation, postsList, refreshLayout, binding_appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
