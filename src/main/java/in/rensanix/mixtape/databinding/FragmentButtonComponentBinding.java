/*
 * Binds the views of a layout with two CustomSpinners, four CheckBoxes and a MixtapeButton under a
 * ConstraintLayout root to typed fields. bind is the only way in: it takes an already built view
 * tree, looks up the seven children by ID in declared order and constructs the binding once all
 * are present. The first absent view ends the search and throws a NullPointerException naming that
 * view's resource, so no partly filled binding is ever returned.
 */
package in.rensanix.mixtape.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.customSpinner.CustomSpinner;
import in.rensanix.mixtape.R;
import in.rensanix.mixtape.atoms.MixtapeButton;

public final class FragmentButtonComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomSpinner spinner1;

  @NonNull
  public final CustomSpinner spinner2;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final MixtapeButton button;

  /**
   * Stores the views as given without checking them, so any caller other than bind must pass real,
   * non-null views.
   */
  public FragmentButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpinner spinner1, @NonNull CustomSpinner spinner2,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull MixtapeButton button) {
    this.rootView = rootView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentButtonComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If, say, check_box3 is absent, the first two lookups of spinners and two of checkboxes
    // succeed, id is left at R.id.check_box3, and control jumps past the return to the error
    // lines.
    missingId: {
      id = R.id.spinner1;
      CustomSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      CustomSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.check_box1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.check_box4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.button;
      MixtapeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind succeeds only for a root of that type; any
      // other root class throws a ClassCastException here.
      return new FragmentButtonComponentBinding((ConstraintLayout) rootView, spinner1, spinner2,
          checkBox1, checkBox2, checkBox3, checkBox4, button);
    }
    // This is reached only through a break, so id is the one lookup that returned null. Its
    // resource name makes the message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
