/*
 * Binds a loading-state layout whose FrameLayout root holds one Lottie animation. The inflate
 * overloads create the tree from R.layout.layout_social_poll_widget_loading and hand it to bind.
 * bind needs only R.id.o to resolve, and it stores the root twice, as rootView and as container.
 */
package in.rensanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.widgets.R;

/**
 * Holds the views of layout R.layout.layout_social_poll_widget_loading: one animation inside a FrameLayout root that also serves
 * as the container.
 */
public final class LayoutSocialPollWidgetLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout container;

  public LayoutSocialPollWidgetLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPollWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialPollWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind always receives the FrameLayout
    // and not parent.
    View root = inflater.inflate(R.layout.layout_social_poll_widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialPollWidgetLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The GIF widget binding uses the same ID, R.id.o, for its animation field, and both look it
      // up as a LottieAnimationView.
      id = R.id.o;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The cast runs after the animation lookup has passed; a root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new LayoutSocialPollWidgetLoadingBinding((FrameLayout) rootView, animation, container);
    }
    // The only break in bind follows the R.id.o lookup, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
