/*
 * Binds a compact news row, a ConstraintLayout root with a divider, a headline, a thumbnail and
 * two TextViews. bind resolves the five children in order, throws on the first one missing, and
 * otherwise returns an immutable holder whose getRoot gives back the root. Its first lookup uses
 * R.id.I, as NewsItemLayoutBinding does for its own divider.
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

public final class OverviewNewsViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the five child references and the root exactly as given.
   */
  public OverviewNewsViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView headlineText,
      @NonNull ImageView thumbnailImage, @NonNull TextView sourceText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headlineText = headlineText;
    this.thumbnailImage = thumbnailImage;
    this.sourceText = sourceText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root; each child may sit at any depth below it, because
   * findChildViewById searches the subtree.
   */
  @NonNull
  public static OverviewNewsViewholderBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // dividerView is a plain View, so its lookup cannot fail on type, only on absence.
      id = R.id.I;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // From here on, a view of the wrong class under an id throws a ClassCastException at the
      // assignment rather than taking the break.
      id = R.id.R0;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.S0;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.T0;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once every child is present.
      return new OverviewNewsViewholderBinding((ConstraintLayout) rootView, dividerView,
          headlineText, thumbnailImage, sourceText, timeText);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
