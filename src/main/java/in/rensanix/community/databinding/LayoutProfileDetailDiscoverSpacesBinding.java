/*
 * Binds a discover card layout whose root is a MaterialCardView, holding a MaterialButton, an
 * ImageView and two TextViews. bind finds the four children by ID and otherwise builds the
 * binding; if one is missing, it throws a NullPointerException that names the first absent ID.
 * getRoot returns the card typed as a MaterialCardView.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.rensanix.community.R;

public final class LayoutProfileDetailDiscoverSpacesBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public LayoutProfileDetailDiscoverSpacesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button, @NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailDiscoverSpacesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.S;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.h3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.p6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Here R.id.u6 fills subtitleText, while LayoutProfileDetailAppbarItemBinding reads the same
      // ID as titleText.
      id = R.id.u6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException, and only
      // after all four lookups have already succeeded.
      return new LayoutProfileDetailDiscoverSpacesBinding((MaterialCardView) rootView, button,
          imageView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
