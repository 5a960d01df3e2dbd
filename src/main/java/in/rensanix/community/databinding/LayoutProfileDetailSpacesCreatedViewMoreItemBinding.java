/*
 * Gives typed access to the created-spaces "view all" card: its ConstraintLayout root and the
 * viewMoreText label. bind looks up that single child. If it is absent, bind throws a
 * NullPointerException naming the ID; otherwise it casts the root and returns the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.rensanix.community.R;

/**
 * Binding for the created-spaces "view all" card.
 */
public final class LayoutProfileDetailSpacesCreatedViewMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewMoreText;

  private LayoutProfileDetailSpacesCreatedViewMoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewMoreText) {
    this.rootView = rootView;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailSpacesCreatedViewMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so this lookup alone decides whether bind succeeds.
      id = R.id.viewMoreText;
      TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new LayoutProfileDetailSpacesCreatedViewMoreItemBinding((ConstraintLayout) rootView, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
