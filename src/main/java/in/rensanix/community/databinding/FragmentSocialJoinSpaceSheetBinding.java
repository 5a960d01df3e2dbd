/*
 * Gives typed access to the views of a sheet layout under a ConstraintLayout root: two buttons, a
 * card, two images and five texts. Callers inflate the layout elsewhere and call bind on its root,
 * which resolves the ten children in a fixed order. A null lookup ends the search at once and
 * raises a NullPointerException naming that id; otherwise bind returns a binding with all eleven
 * references set.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.community.R;

/**
 * The references stay valid only as long as the view tree they came from; a new tree needs a new
 * binding.
 */
public final class FragmentSocialJoinSpaceSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exploreButton;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final MaterialCardView roundedRect;

  @NonNull
  public final ImageView squareRect;

  /**
   * Typed as ShapeableImageView, so a child with this id that is a plain ImageView fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final ShapeableImageView tag;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  public FragmentSocialJoinSpaceSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exploreButton, @NonNull MaterialButton joinButton,
      @NonNull MaterialCardView roundedRect, @NonNull ImageView squareRect,
      @NonNull ShapeableImageView tag, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.exploreButton = exploreButton;
    this.joinButton = joinButton;
    this.roundedRect = roundedRect;
    this.squareRect = squareRect;
    this.tag = tag;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ten lookups run in sequence, and the first failure stops the rest, so a layout with several
   * missing children reports only the earliest in this order.
   */
  @NonNull
  public static FragmentSocialJoinSpaceSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Storing the id before each lookup is what lets the code after the block report the right
      // resource; moving the assignment after the lookup would report the wrong id.
      id = R.id.F;
      MaterialButton exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      id = R.id.f0;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.e1;
      MaterialCardView roundedRect = ViewBindings.findChildViewById(rootView, id);
      if (roundedRect == null) {
        break missingId;
      }

      id = R.id.z2;
      ImageView squareRect = ViewBindings.findChildViewById(rootView, id);
      if (squareRect == null) {
        break missingId;
      }

      id = R.id.T2;
      ShapeableImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.q5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.f6;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.i6;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.k6;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check: a root of any other type throws a
      // ClassCastException even though every child was found.
      return new FragmentSocialJoinSpaceSheetBinding((ConstraintLayout) rootView, exploreButton,
          joinButton, roundedRect, squareRect, tag, textView, textView2, textView3, textView4,
          textView5);
    }
    // For example, if every child up to textView3 is found but textView4 is missing, id holds
    // R.id.i6 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
