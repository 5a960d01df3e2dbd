/*
 * Wraps the post detail screen's view tree so callers reach its views through typed final fields
 * instead of repeated lookups. The static bind method searches the given root for each required id
 * in a fixed order, wraps the two included bars in their own bindings, and hands everything to the
 * constructor. The first id that cannot be found ends the search with a NullPointerException
 * naming it, so a returned instance has every field set.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class FragmentSocialPostDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Holds the binding object of the included app bar layout rather than a view; its root and
   * children are reached through that binding.
   */
  @NonNull
  public final DesignSocialPostDropAppBarBinding dropAppBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final DesignSocialPostReactionsBottomBarBinding reactionsBar;

  /**
   * Parameters come in a different order from the fields, with reactionsBar second and dropAppBar
   * last, so callers must follow this list rather than the field order.
   */
  public FragmentSocialPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSocialPostReactionsBottomBarBinding reactionsBar,
      @NonNull MaterialButton actionButton, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView postList, @NonNull DesignSocialPostDropAppBarBinding dropAppBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dropAppBar = dropAppBar;
    this.loadingAnimation = loadingAnimation;
    this.postList = postList;
    this.reactionsBar = reactionsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPostDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reactionsBar;
      // The nested binding is built at once, so an id missing inside the included bar is reported
      // by that binding before any later id here is checked.
      View reactionsBar = ViewBindings.findChildViewById(rootView, id);
      if (reactionsBar == null) {
        break missingId;
      }
      DesignSocialPostReactionsBottomBarBinding binding_reactionsBar = DesignSocialPostReactionsBottomBarBinding.bind(reactionsBar);

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.postList;
      RecyclerView postList = ViewBindings.findChildViewById(rootView, id);
      if (postList == null) {
        break missingId;
      }

      id = R.id.dropAppBar;
      View dropAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dropAppBar == null) {
        break missingId;
      }
      DesignSocialPostDropAppBarBinding binding_dropAppBar = DesignSocialPostDropAppBarBinding.bind(dropAppBar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSocialPostDetailBinding((ConstraintLayout) rootView, binding_reactionsBar,
          actionButton, loadingAnimation, postList, binding_dropAppBar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; if postList
    // were absent, the message would carry the resource name of R.id.postList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
