/*
 * Holds the views of a header layout rooted in a ConstraintLayout: a LinearLayout, a
 * MaterialButton, an IconButton, two Chips with a ChipGroup, and a TextView. bind resolves seven
 * child IDs in a fixed order under the given root and stops at the first one that is absent.
 * Otherwise it builds the binding, and getRoot returns the root passed in. All fields are public
 * and final, so the binding cannot be reassigned after creation.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutProfileDetailAllSpacesHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final IconButton iconButton;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final TextView textView;

  /**
   * No null checks happen here, so a caller building the binding directly must supply views that
   * were already found; only bind turns an absent child into an exception.
   */
  public LayoutProfileDetailAllSpacesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton actionButton,
      @NonNull IconButton iconButton, @NonNull Chip chip, @NonNull ChipGroup chipGroup,
      @NonNull Chip secondChip, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.actionButton = actionButton;
    this.iconButton = iconButton;
    this.chip = chip;
    this.chipGroup = chipGroup;
    this.secondChip = secondChip;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailAllSpacesHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If two children are missing, say R.id.h1 and R.id.p5, the chain halts at R.id.h1. Only that
    // name is reported, and the later lookups never run.
    missingId: {
      id = R.id.a;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.M;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // R.id.O0 is also looked up by both app bar bindings. The search stays under this root, so
      // sharing the ID across layouts does not mix their views.
      id = R.id.O0;
      IconButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.h1;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.i1;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.j1;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.p5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutProfileDetailAllSpacesHeaderItemBinding((ConstraintLayout) rootView,
          linearLayout, actionButton, iconButton, chip, chipGroup, secondChip, textView);
    }
    // Because id is reassigned before every lookup, it holds the one that failed. getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
