/*
 * Exposes the root ConstraintLayout and six child views of the fragment_space_member_info layout:
 * three buttons, an image and two text views. inflate creates the tree and passes its root to
 * bind. bind resolves the children in field order and throws NullPointerException with the
 * resource name of the first ID it cannot find.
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

import in.rensanix.community.R;

public final class FragmentSpaceMemberInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton moreButton;

  /**
   * Assigned from R.id.sheetIcon, so the image is found under that ID rather than one named after
   * this field.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  public FragmentSpaceMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton moreButton, @NonNull ImageView avatar, @NonNull TextView nameText,
      @NonNull TextView roleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.moreButton = moreButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards returns the layout root itself for bind
    // while still using parent to build layout params; parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_space_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceMemberInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return. id then holds the failing ID, for
    // example R.id.sheetIcon when the three buttons are found but the image is not.
    missingId: {
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.sheetIcon;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentSpaceMemberInfoBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, moreButton, avatar, nameText, roleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
