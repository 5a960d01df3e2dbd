/*
 * Binds an interest list row: a ConstraintLayout root with a Barrier, a MaterialButton, a
 * FlowLayout and a TextView. bind finds the four children by ID in that order and passes them,
 * with the cast root, to the constructor. If a child is missing, it throws a NullPointerException
 * that names the first absent ID. getRoot returns the root.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nex3z.flowlayout.FlowLayout;

import in.rensanix.community.R;

public final class LayoutProfileDetailInterestListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier positions views from the edges of the views it references. bind requires it like any
   * visible child, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView textView;

  public LayoutProfileDetailInterestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton button, @NonNull FlowLayout flowLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.flowLayout = flowLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailInterestListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.p;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.U;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.K1;
      // A different layout class under this ID throws ClassCastException at this assignment
      // instead of reaching the null check.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutProfileDetailInterestListItemBinding((ConstraintLayout) rootView, barrier,
          button, flowLayout, textView);
    }
    // If only the TextView is absent, the first three lookups succeed and id here is R.id.u6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
