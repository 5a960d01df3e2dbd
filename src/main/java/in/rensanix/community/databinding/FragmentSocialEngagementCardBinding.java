/*
 * Gives typed access to a card view, an image button and a number text inside a ConstraintLayout
 * root. bind finds the three children in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView;

/**
 * There is no inflate method, so callers must inflate the layout themselves and pass its root to
 * bind.
 */
public final class FragmentSocialEngagementCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SocialEngagementCardView cardView;

  @NonNull
  public final AppCompatImageButton clickableImageButton;

  @NonNull
  public final TextView numberTextView;

  public FragmentSocialEngagementCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialEngagementCardView cardView,
      @NonNull AppCompatImageButton clickableImageButton, @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickableImageButton = clickableImageButton;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id first, so a failed lookup leaves that id in place for the error
   * message after the block.
   */
  @NonNull
  public static FragmentSocialEngagementCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.z1;
      SocialEngagementCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.k2;
      AppCompatImageButton clickableImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clickableImageButton == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws a
      // ClassCastException even when every child is present.
      return new FragmentSocialEngagementCardBinding((ConstraintLayout) rootView, cardView,
          clickableImageButton, numberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
