/*
 * Wraps one member row: a more button, an avatar and three text views for name, role and time. The
 * static bind method looks them up in a fixed order. It throws on the first absent id; otherwise
 * it passes them, with the cast root, to the constructor.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutSpaceMembersItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconButton moreButton;

  /**
   * Filled from the view with id memberAvatar, so the field name and the layout id differ.
   */
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView timeText;

  public LayoutSpaceMembersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton moreButton, @NonNull CircularImageView avatar,
      @NonNull TextView nameText, @NonNull TextView roleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.roleText = roleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceMembersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the block otherwise
    // ends only by returning.
    missingId: {
      id = R.id.moreButton;
      IconButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.memberAvatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root of the wrong class surfaces as a
      // ClassCastException only when every child exists.
      return new LayoutSpaceMembersItemBinding((ConstraintLayout) rootView, moreButton, avatar,
          nameText, roleText, timeText);
    }
    // With moreButton present but memberAvatar absent, the message ends with
    // package:id/memberAvatar, not the field name avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
