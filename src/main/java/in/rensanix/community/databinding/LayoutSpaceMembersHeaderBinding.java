/*
 * Wraps a member-list header layout holding a search card, its text input and icon, a circular
 * progress indicator and a title. The static bind method looks the five children up by id in that
 * order. It builds the binding only when all are present; otherwise it throws, naming the first
 * absent id. getRoot returns the same root that bind received.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import in.rensanix.community.R;

public final class LayoutSpaceMembersHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView headerTitle;

  public LayoutSpaceMembersHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView searchCard, @NonNull EditText searchInput,
      @NonNull ImageView searchIcon, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.progressIndicator = progressIndicator;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceMembersHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Failed lookups break out of this labeled block to the throw below. The block otherwise ends
    // only by returning, so falling out of it means a child is missing.
    missingId: {
      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // Declared as EditText, so the view carrying this id must be an EditText or a subclass. Any
      // other class throws ClassCastException at this assignment instead of reaching the
      // missing-view error.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout is caught only after all
      // five children are found.
      return new LayoutSpaceMembersHeaderBinding((ConstraintLayout) rootView, searchCard,
          searchInput, searchIcon, progressIndicator, headerTitle);
    }
    // If searchCard and searchInput exist but searchIcon does not, the message ends with
    // package:id/searchIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
