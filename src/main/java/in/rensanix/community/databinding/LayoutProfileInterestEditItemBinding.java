/*
 * Gives typed access to an interest category row: a ConstraintLayout root, its label and a
 * FlowLayout of tags. bind, the only entry point, finds labelText and then tagsLayout. It throws a
 * NullPointerException naming the first ID not found, or casts the root and returns the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nex3z.flowlayout.FlowLayout;
import in.rensanix.community.R;

/**
 * Binding for an interest category: its label and the flow of interest chips.
 */
public final class LayoutProfileInterestEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FlowLayout tagsLayout;

  private LayoutProfileInterestEditItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText, @NonNull FlowLayout tagsLayout) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInterestEditItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      // Assigning to FlowLayout fixes the expected type, so a different view under this ID fails
      // with ClassCastException instead of returning null.
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new LayoutProfileInterestEditItemBinding((ConstraintLayout) rootView, labelText, tagsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
