/*
 * Binds the page listing all spaces on a profile: an app bar, a loading animation and the spaces
 * list. bind checks the three ids under the given root in that order and builds the binding only
 * when all are present; the first missing one is thrown as a NullPointerException carrying its
 * resource name.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialBasicDropAppBar;

public final class FragmentSocialProfileAllSpacesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own drop app bar view class, so the view under R.id.appBar must be that
   * class.
   */
  @NonNull
  public final SocialBasicDropAppBar appBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView spacesList;

  public FragmentSocialProfileAllSpacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialBasicDropAppBar appBar, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView spacesList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingAnimation = loadingAnimation;
    this.spacesList = spacesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialProfileAllSpacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // throws ClassCastException here rather than reaching the error path.
      SocialBasicDropAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.spacesList;
      RecyclerView spacesList = ViewBindings.findChildViewById(rootView, id);
      if (spacesList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSocialProfileAllSpacesBinding((ConstraintLayout) rootView, appBar,
          loadingAnimation, spacesList);
    }
    // id is left on the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
