/*
 * Binds a premium space description block to typed fields: a divider view, a circular avatar, a
 * LinearLayoutCompat holding the details, and title and description texts, all under a
 * ConstraintLayout root. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first one missing. Only when all five are found does it pass
 * them to the constructor, which stores them in final fields. getRoot returns the cast root.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutPremiumSpaceDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView premiumSpaceDescAvatar;

  @NonNull
  public final LinearLayoutCompat premiumSpaceDescDetails;

  @NonNull
  public final View premiumSpaceDescDivider;

  @NonNull
  public final TextView tvPremiumSpaceDescription;

  @NonNull
  public final TextView tvPremiumSpaceDescTitle;

  /**
   * Parameters follow bind's lookup order, with the divider first and the title before the
   * description, which differs from the field order; the two TextViews would compile if swapped,
   * but the title and description would be shown in the wrong places.
   */
  public LayoutPremiumSpaceDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View premiumSpaceDescDivider,
      @NonNull CircularImageView premiumSpaceDescAvatar,
      @NonNull LinearLayoutCompat premiumSpaceDescDetails,
      @NonNull TextView tvPremiumSpaceDescTitle, @NonNull TextView tvPremiumSpaceDescription) {
    this.rootView = rootView;
    this.premiumSpaceDescAvatar = premiumSpaceDescAvatar;
    this.premiumSpaceDescDetails = premiumSpaceDescDetails;
    this.premiumSpaceDescDivider = premiumSpaceDescDivider;
    this.tvPremiumSpaceDescription = tvPremiumSpaceDescription;
    this.tvPremiumSpaceDescTitle = tvPremiumSpaceDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumSpaceDescriptionBinding bind(@NonNull View rootView) {
    // For example, with divider and avatar present but the details container missing, id holds
    // R.id.x3 at the break, so the message names that resource and neither text view is looked up.
    int id;
    missingId: {
      id = R.id.m1;
      // The divider is requested as a plain View, so any view type with this id passes the lookup.
      View premiumSpaceDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (premiumSpaceDescDivider == null) {
        break missingId;
      }

      id = R.id.x2;
      CircularImageView premiumSpaceDescAvatar = ViewBindings.findChildViewById(rootView, id);
      if (premiumSpaceDescAvatar == null) {
        break missingId;
      }

      id = R.id.x3;
      LinearLayoutCompat premiumSpaceDescDetails = ViewBindings.findChildViewById(rootView, id);
      if (premiumSpaceDescDetails == null) {
        break missingId;
      }

      id = R.id.w5;
      TextView tvPremiumSpaceDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSpaceDescTitle == null) {
        break missingId;
      }

      id = R.id.P5;
      TextView tvPremiumSpaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSpaceDescription == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view error.
      return new LayoutPremiumSpaceDescriptionBinding((ConstraintLayout) rootView,
          premiumSpaceDescDivider, premiumSpaceDescAvatar, premiumSpaceDescDetails,
          tvPremiumSpaceDescTitle, tvPremiumSpaceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
