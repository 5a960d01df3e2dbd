/*
 * Binds a payment method row: a ConstraintLayout root plus two ImageViews and two TextViews found
 * by id. The root also serves as contentLayout, so both fields point to one view. bind looks the
 * four children up in order, throws on the first one missing, and otherwise returns a holder whose
 * getRoot returns that root.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class PaymentMethodItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public PaymentMethodItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView logoImage,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
    // with a ClassCastException, even if every child is present.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // If a lookup comes back null, the break leaves id set to that lookup's id for the message
      // below.
      id = R.id.f0;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casts the root a second time; it cannot fail here, because the cast above has already
      // succeeded.
      return new PaymentMethodItemLayoutBinding((ConstraintLayout) rootView, contentLayout,
          logoImage, iconImage, titleText, subtitleText);
    }
    // Names the missing view by its resource name; an id these resources do not know would throw
    // from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
