/*
 * Binds a scorecard row, a ConstraintLayout root with three ImageViews, a divider View, four
 * TextViews and a WaveView. bind resolves the nine children in the constructor's parameter order.
 * It leaves the labelled block at the first null, so the NullPointerException names exactly one
 * missing id. If all nine are found, it builds an immutable holder, and getRoot returns the root
 * it was given.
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
import in.rensanix.design.waveview.WaveView;

public final class ScorecardGenericItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final WaveView waveView;

  /**
   * Stores all ten references unchanged; calling this directly bypasses the presence and type
   * checks that bind performs.
   */
  public ScorecardGenericItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull View dividerView, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView valueText, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.dividerView = dividerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.valueText = valueText;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root with a view under each of the nine ids somewhere below it.
   */
  @NonNull
  public static ScorecardGenericItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if R.id.q0 and R.id.s2 are both missing, only the
      // name for R.id.q0 is reported.
      id = R.id.d0;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.q0;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.t1;
      // Because dividerView is a plain View, any view class is accepted under this id; the other
      // lookups also require a matching type.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.F1;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.U1;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.j2;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The WaveView lookup comes last, so its absence is only reported once all eight other
      // children have been found.
      id = R.id.s2;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root cast follows every lookup, so a wrong root type appears only as a
      // ClassCastException, after all children are confirmed present.
      return new ScorecardGenericItemBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          thirdIcon, dividerView, firstLabel, secondLabel, thirdLabel, valueText, waveView);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
