/*
 * Binds a comment-composer item with a ConstraintLayout root to a MaterialCardView and a
 * CircularImageView found by id. bind checks the card first, then the avatar, and throws naming
 * the first id that is missing. Otherwise it passes both views, with the cast root, to the
 * constructor.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutSocialPostCreateCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CircularImageView avatarImageView;

  public LayoutSocialPostCreateCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull CircularImageView avatarImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatarImageView = avatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPostCreateCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the exception below can name whichever view was not
    // found.
    missingId: {
      id = R.id.S0;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.v2;
      // The lookup is scoped to this rootView's tree, so using the same id in another layout does
      // not affect this result.
      CircularImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      return new LayoutSocialPostCreateCommentItemBinding((ConstraintLayout) rootView, cardView,
          avatarImageView);
    }
    // If S0 is found but v2 is not, the message carries v2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
