/*
 * Gives typed access to an add button, a loading Lottie animation, a RecyclerView and a
 * SwipeRefreshLayout under a FrameLayout root. bind finds the four children in order and either
 * builds the binding or throws a NullPointerException naming the first missing id. There is no
 * inflate method here, so the layout must be inflated elsewhere.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

/**
 * Every field is final, non-null after bind, and refers to a view inside the tree whose root is
 * rootView.
 */
public final class FragmentSocialFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final LottieAnimationView loadingLoopAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentSocialFeedBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton add,
      @NonNull LottieAnimationView loadingLoopAnimation, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.add = add;
    this.loadingLoopAnimation = loadingLoopAnimation;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The label lets one throw statement serve all four lookups: each null result jumps past the
   * return, and the id set just before that lookup is the one reported.
   */
  @NonNull
  public static FragmentSocialFeedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.n0;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.z3;
      LottieAnimationView loadingLoopAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingLoopAnimation == null) {
        break missingId;
      }

      id = R.id.n4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.A4;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other type throws a ClassCastException even
      // when all four children exist.
      return new FragmentSocialFeedBinding((FrameLayout) rootView, add, loadingLoopAnimation,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
