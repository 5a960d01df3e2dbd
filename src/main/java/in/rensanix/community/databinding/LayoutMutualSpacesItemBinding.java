/*
 * Binds a list item that shows one shared space to typed fields: a logo, an info container, name,
 * user-count and role texts, and an inner card used as an edit control, all under a
 * MaterialCardView root. bind looks each one up in a fixed order, throwing a NullPointerException
 * that names the first id missing, and then passes them to the constructor. The root and the edit
 * control are both MaterialCardViews but are distinct objects, since the edit card is found
 * beneath the root.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.rensanix.community.R;

public final class LayoutMutualSpacesItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnSpacesItemEdit;

  @NonNull
  public final LinearLayout itemSpaceInfo;

  @NonNull
  public final ImageView ivSpaceLogo;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final TextView tvUserSpaceName;

  @NonNull
  public final TextView tvUserSpaceUserCount;

  /**
   * Arguments follow bind's lookup order; the last three are TextViews for name, count and role in
   * that sequence, and swapping them would compile but mislabel the item.
   */
  public LayoutMutualSpacesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnSpacesItemEdit, @NonNull ImageView ivSpaceLogo,
      @NonNull LinearLayout itemSpaceInfo, @NonNull TextView tvUserSpaceName,
      @NonNull TextView tvUserSpaceUserCount, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.btnSpacesItemEdit = btnSpacesItemEdit;
    this.itemSpaceInfo = itemSpaceInfo;
    this.ivSpaceLogo = ivSpaceLogo;
    this.tvUserRole = tvUserRole;
    this.tvUserSpaceName = tvUserSpaceName;
    this.tvUserSpaceUserCount = tvUserSpaceUserCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMutualSpacesItemBinding bind(@NonNull View rootView) {
    // With the label, a single failure path serves all six lookups. For example, if the logo is
    // found but itemSpaceInfo is missing, id holds R.id.Q3 and the three text lookups are skipped.
    int id;
    missingId: {
      id = R.id.Y0;
      MaterialCardView btnSpacesItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSpacesItemEdit == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.Q3;
      LinearLayout itemSpaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceInfo == null) {
        break missingId;
      }

      id = R.id.e5;
      TextView tvUserSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpaceName == null) {
        break missingId;
      }

      id = R.id.i6;
      TextView tvUserSpaceUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpaceUserCount == null) {
        break missingId;
      }

      id = R.id.k6;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type throws ClassCastException at this
      // cast.
      return new LayoutMutualSpacesItemBinding((MaterialCardView) rootView, btnSpacesItemEdit,
          ivSpaceLogo, itemSpaceInfo, tvUserSpaceName, tvUserSpaceUserCount, tvUserRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
