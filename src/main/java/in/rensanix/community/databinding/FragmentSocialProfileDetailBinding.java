/*
 * Binds the profile detail screen, whose root is a FrameLayout, to a loading animation, the post
 * list and an included minified app bar. bind searches the root for each id in that order, wraps
 * the included bar in its own binding, and constructs the instance; the first missing id is
 * instead thrown as a NullPointerException with its resource name.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.community.R;

public final class FragmentSocialProfileDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView postList;

  /**
   * Binding object for the included minified app bar layout, reached through the id
   * minifiedAppBar.
   */
  @NonNull
  public final LayoutProfileDetailAppbarMinifiedBinding minifiedAppBar;

  public FragmentSocialProfileDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView postList,
      @NonNull LayoutProfileDetailAppbarMinifiedBinding minifiedAppBar) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.postList = postList;
    this.minifiedAppBar = minifiedAppBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The field is postList but the id searched is profilePostList; both must change together if
      // the layout id is renamed.
      id = R.id.profilePostList;
      RecyclerView postList = ViewBindings.findChildViewById(rootView, id);
      if (postList == null) {
        break missingId;
      }

      id = R.id.minifiedAppBar;
      View minifiedAppBar = ViewBindings.findChildViewById(rootView, id);
      if (minifiedAppBar == null) {
        break missingId;
      }
      // Built immediately, so an id missing inside the included bar is reported by that binding
      // rather than by this method.
      LayoutProfileDetailAppbarMinifiedBinding binding_minifiedAppBar = LayoutProfileDetailAppbarMinifiedBinding.bind(minifiedAppBar);

      // Casting the root to FrameLayout throws ClassCastException if the layout's top view is
      // another type.
      return new FragmentSocialProfileDetailBinding((FrameLayout) rootView, loadingAnimation,
          postList, binding_minifiedAppBar);
    }
    // The missing id is reported by resource name, for example that of R.id.minifiedAppBar when
    // the included bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
