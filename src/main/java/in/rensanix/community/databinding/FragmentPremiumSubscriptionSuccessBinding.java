/*
 * Binds the subscription-success layout, a ConstraintLayout root with a button, an image, a
 * circular image view and two text views. Callers either inflate the layout here, with or without
 * a parent, or bind an existing root. Both inflate overloads end in bind, which resolves the five
 * children in order and throws, naming the first id it cannot find.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class FragmentPremiumSubscriptionSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public FragmentPremiumSubscriptionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView imageView,
      @NonNull CircularImageView avatarImage, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSubscriptionSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and without layout
    // params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root rather than the parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.n, parent, false);
    // Requires a non-null parent when true; the three-argument inflate with a null parent and true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumSubscriptionSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a0;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.d3;
      // CircularImageView comes from a third-party library; the view at this id must be of that
      // class, or the cast that findChildViewById infers fails.
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Q4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.R4;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentPremiumSubscriptionSuccessBinding((ConstraintLayout) rootView,
          actionButton, imageView, avatarImage, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
