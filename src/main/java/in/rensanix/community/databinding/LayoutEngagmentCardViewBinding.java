/*
 * Binds an engagement layout with a swipeable card stack to typed fields: left and right image
 * views, a Lottie animation, a CardStackView and a Guideline under a ConstraintLayout root.
 * inflate builds the view tree from the layout resource, attaches it to the parent if asked, and
 * hands the new root to bind. bind looks up the five children in order and throws a
 * NullPointerException naming the first one missing. Only then does it construct the binding,
 * whose fields stay fixed for its lifetime.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yuyakaido.android.cardstackview.CardStackView;

import in.rensanix.community.R;

public final class LayoutEngagmentCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardStackView stack;

  @NonNull
  public final Guideline guideline;

  public LayoutEngagmentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull LottieAnimationView animationView, @NonNull CardStackView stack,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.animationView = animationView;
    this.stack = stack;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagmentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view; any attaching happens explicitly on the next lines, so bind always receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.W, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the view has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutEngagmentCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.R;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.j0;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.k0;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.f1;
      CardStackView stack = ViewBindings.findChildViewById(rootView, id);
      if (stack == null) {
        break missingId;
      }

      id = R.id.U1;
      // A Guideline draws nothing, but this layout still has to contain it; without it binding
      // fails like any other missing child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new LayoutEngagmentCardViewBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          animationView, stack, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
