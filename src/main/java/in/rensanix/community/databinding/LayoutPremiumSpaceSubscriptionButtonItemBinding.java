/*
 * Wraps an inflated ConstraintLayout root together with its MaterialButton and
 * AppCompatImageButton children, so callers can reach them as fields instead of looking them up
 * again. The static bind method finds both children by ID under the given root and passes them,
 * along with the cast root, to the constructor. getRoot returns that same root.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class LayoutPremiumSpaceSubscriptionButtonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageButton imageButton;

  public LayoutPremiumSpaceSubscriptionButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageButton imageButton) {
    this.rootView = rootView;
    this.button = button;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumSpaceSubscriptionButtonItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.g0;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutPremiumSpaceSubscriptionButtonItemBinding((ConstraintLayout) rootView,
          button, imageButton);
    }
    // id still holds the ID that failed, for example R.id.s0 when only the image button is absent.
    // This String can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
