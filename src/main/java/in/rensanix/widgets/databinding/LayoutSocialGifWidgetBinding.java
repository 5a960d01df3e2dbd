/*
 * Turns the view tree of R.layout.layout_social_gif_widget into one object with typed references
 * to two buttons, an image and a Lottie animation. Both inflate overloads build the tree and pass
 * it to bind. bind looks up each child by ID in a fixed order and builds the object only when all
 * four are found; otherwise it throws and names the first ID that is missing.
 */
package in.rensanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.widgets.R;

/**
 * Holds the views of layout R.layout.layout_social_gif_widget; every field is set once in the constructor and the class
 * cannot be subclassed.
 */
public final class LayoutSocialGifWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LottieAnimationView animation;

  public LayoutSocialGifWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ShapeableImageView image, @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.image = image;
    this.animation = animation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialGifWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialGifWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs; with true,
    // inflate would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_social_gif_widget, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialGifWidgetBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found. For example, if R.id.a and R.id.b resolve but R.id.g does not, the message is built
    // from R.id.g.
    int id;
    missingId: {
      id = R.id.a;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.b;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.g;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.o;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's top-level view
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutSocialGifWidgetBinding((ConstraintLayout) rootView, firstButton,
          secondButton, image, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
