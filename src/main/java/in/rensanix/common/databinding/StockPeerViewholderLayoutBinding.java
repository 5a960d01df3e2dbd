/*
 * Binds a stock peer card, a MaterialCardView root with seven TextViews, a ColoredTextView and an
 * ImageView. bind finds the nine children by id in the order the constructor takes them and throws
 * on the first one absent. Otherwise the result holds the references, and getRoot returns the
 * card. One lookup uses R.id.z1, the same id that the search item bindings resolve as nameText.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.rensanix.common.R;
import in.rensanix.design.ColoredTextView;

public final class StockPeerViewholderLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Typed as ColoredTextView, so only a view of that class, or a subclass, satisfies the lookup at
   * R.id.Y0.
   */
  @NonNull
  public final ColoredTextView coloredText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Keeps the references exactly as given; the parameter order matches the lookup order in bind.
   */
  public StockPeerViewholderLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ColoredTextView coloredText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.coloredText = coloredText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires a MaterialCardView root, with each of the nine ids present somewhere below it.
   */
  @NonNull
  public static StockPeerViewholderLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // The order of the steps sets which id the error names: with both the views under R.id.u and
      // R.id.m2 absent, the message names R.id.u.
      id = R.id.u;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.v;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.X0;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Y0;
      // A plain TextView under R.id.Y0 would fail with a ClassCastException here, because the
      // assignment needs a ColoredTextView.
      ColoredTextView coloredText = ViewBindings.findChildViewById(rootView, id);
      if (coloredText == null) {
        break missingId;
      }

      id = R.id.i1;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // This binds R.id.z1 as sixthText, the id the search item layouts use for their single
      // TextView.
      id = R.id.z1;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all nine children are found.
      return new StockPeerViewholderLayoutBinding((MaterialCardView) rootView, firstText,
          secondText, thirdText, coloredText, fourthText, fifthText, sixthText, seventhText,
          arrowImage);
    }
    // id still holds the value from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
