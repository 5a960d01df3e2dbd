/*
 * Binds a loading item layout whose LinearLayout root contains a Lottie animation view. bind finds
 * the animation by R.id.N, throws a NullPointerException with that id's resource name if it is
 * absent, and only then casts the root to LinearLayout.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.design.R;

public final class TtLoadingItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  public TtLoadingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtLoadingItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.N;
      // The generic lookup returns whatever type the assignment expects, so a view with this id
      // that is not a LottieAnimationView fails with ClassCastException here rather than with a
      // NullPointerException.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new TtLoadingItemLayoutBinding((LinearLayout) rootView, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
