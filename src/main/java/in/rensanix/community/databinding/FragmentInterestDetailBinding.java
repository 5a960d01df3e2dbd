/*
 * Binds an already inflated interest-detail layout: a ConstraintLayout root with an action button,
 * two images, a Lottie animation view and two text views. bind is the only way in from an existing
 * view. It resolves the six children by id in declaration order and builds the binding only when
 * all of them are present. The public fields are final and set once in the constructor, so the
 * references never change after a binding is made.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class FragmentInterestDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public FragmentInterestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView imageView,
      @NonNull ImageView secondImage, @NonNull LottieAnimationView animationView,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.secondImage = secondImage;
    this.animationView = animationView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d0;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.u1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.D2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the variable, so a view with this id that is
      // not a LottieAnimationView throws ClassCastException here instead of reaching the
      // missing-view error.
      id = R.id.B3;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.i5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new FragmentInterestDetailBinding((ConstraintLayout) rootView, actionButton, imageView,
          secondImage, animationView, titleText, descriptionText);
    }
    // Turns the numeric id into its resource name for the message. For example, if the five
    // lookups before the last one succeeded but the last returned null, id still holds R.id.u6 and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
