/*
 * Gives typed access to a joined-space card: space image, member count, status, description,
 * creator image, name, join button and footer, under a ConstraintLayout root. bind, the only entry
 * point, checks these eight IDs in that order. It stops at the first null lookup and throws a
 * NullPointerException naming that ID's resource; otherwise it casts the root and builds the
 * binding from all eight views.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import in.rensanix.community.R;

/**
 * Binding for a joined-space card: space image, name, member count, description, creator footer and join button.
 */
public final class LayoutProfileDetailSpacesJoinedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpace;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeableImageView ivSpaceCreator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialButton btnJoined;

  /**
   * Typed as a plain View, so the layout can use any view type under this ID.
   */
  @NonNull
  public final View footerView;

  private LayoutProfileDetailSpacesJoinedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivSpace, @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull ShapeableImageView ivSpaceCreator, @NonNull TextView nameText, @NonNull MaterialButton btnJoined, @NonNull View footerView) {
    this.rootView = rootView;
    this.ivSpace = ivSpace;
    this.countText = countText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.ivSpaceCreator = ivSpaceCreator;
    this.nameText = nameText;
    this.btnJoined = btnJoined;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailSpacesJoinedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: if ivSpace and nameText are both absent, only ivSpace is
      // reported, because bind stops at the first null.
      id = R.id.ivSpace;
      ShapeableImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ivSpaceCreator;
      ShapeableImageView ivSpaceCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceCreator == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.btnJoined;
      MaterialButton btnJoined = ViewBindings.findChildViewById(rootView, id);
      if (btnJoined == null) {
        break missingId;
      }

      // Last check: a layout that has every other ID but lacks footerView still fails here.
      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutProfileDetailSpacesJoinedItemBinding((ConstraintLayout) rootView, ivSpace, countText, statusText, subtitleText, ivSpaceCreator, nameText, btnJoined, footerView);
    }
    // Uses the id left over from the step that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
