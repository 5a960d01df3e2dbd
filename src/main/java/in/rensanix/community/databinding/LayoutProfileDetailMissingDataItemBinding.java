/*
 * Binds a missing-data placeholder layout with a FrameLayout root that contains a
 * MaterialCardView, an ImageView, a second FrameLayout and two TextViews. bind looks up the five
 * children by ID in order and otherwise builds the binding; if one is missing, it throws a
 * NullPointerException that names the first absent ID. getRoot returns the outer FrameLayout.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.rensanix.community.R;

public final class LayoutProfileDetailMissingDataItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same class as the root but a separate child view; it is found by R.id.H3, not
   * taken from rootView.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Two FrameLayout parameters and two TextView parameters share types, so the argument order in
   * bind must match this signature. Otherwise views land in the wrong fields without a compile
   * error.
   */
  public LayoutProfileDetailMissingDataItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull FrameLayout containerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailMissingDataItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Z0;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.D2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.H3;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.p6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast, because the lookups above never check
      // the root's type.
      return new LayoutProfileDetailMissingDataItemBinding((FrameLayout) rootView, cardView,
          imageView, containerLayout, titleText, subtitleText);
    }
    // For example, a root missing R.id.Z0 fails on the first lookup, so the message names that ID
    // even if other children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
