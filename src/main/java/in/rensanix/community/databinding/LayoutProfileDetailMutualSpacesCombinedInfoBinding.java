/*
 * Gives typed access to the mutual-spaces summary: three card and image pairs and one text, under
 * a ConstraintLayout root. bind is the only entry point. It checks the seven IDs in a fixed order:
 * each card, then its image, then the text. It stops at the first one missing and throws a
 * NullPointerException that carries that ID's resource name; otherwise it casts the root and
 * builds the binding from all seven views.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import in.rensanix.community.R;

/**
 * Binding for the mutual-spaces summary: up to three space images and a text.
 */
public final class LayoutProfileDetailMutualSpacesCombinedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each image has its own card field, so the layout must define all six card and image views,
   * plus the text, for bind to succeed.
   */
  @NonNull
  public final MaterialCardView cardIvSpaceOne;

  @NonNull
  public final ShapeableImageView ivSpaceOne;

  @NonNull
  public final MaterialCardView cardIvSpaceTwo;

  @NonNull
  public final ShapeableImageView ivSpaceTwo;

  @NonNull
  public final MaterialCardView cardIvSpaceThree;

  @NonNull
  public final ShapeableImageView ivSpaceThree;

  @NonNull
  public final TextView textView;

  private LayoutProfileDetailMutualSpacesCombinedInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardIvSpaceOne, @NonNull ShapeableImageView ivSpaceOne, @NonNull MaterialCardView cardIvSpaceTwo, @NonNull ShapeableImageView ivSpaceTwo, @NonNull MaterialCardView cardIvSpaceThree, @NonNull ShapeableImageView ivSpaceThree, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardIvSpaceOne = cardIvSpaceOne;
    this.ivSpaceOne = ivSpaceOne;
    this.cardIvSpaceTwo = cardIvSpaceTwo;
    this.ivSpaceTwo = ivSpaceTwo;
    this.cardIvSpaceThree = cardIvSpaceThree;
    this.ivSpaceThree = ivSpaceThree;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailMutualSpacesCombinedInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is fixed: if ivSpaceTwo and textView are both absent, the loop stops at
      // ivSpaceTwo and the error names it, since textView is never looked up.
      id = R.id.cardIvSpaceOne;
      MaterialCardView cardIvSpaceOne = ViewBindings.findChildViewById(rootView, id);
      if (cardIvSpaceOne == null) {
        break missingId;
      }

      id = R.id.ivSpaceOne;
      ShapeableImageView ivSpaceOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceOne == null) {
        break missingId;
      }

      id = R.id.cardIvSpaceTwo;
      MaterialCardView cardIvSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardIvSpaceTwo == null) {
        break missingId;
      }

      id = R.id.ivSpaceTwo;
      ShapeableImageView ivSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceTwo == null) {
        break missingId;
      }

      id = R.id.cardIvSpaceThree;
      MaterialCardView cardIvSpaceThree = ViewBindings.findChildViewById(rootView, id);
      if (cardIvSpaceThree == null) {
        break missingId;
      }

      id = R.id.ivSpaceThree;
      ShapeableImageView ivSpaceThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceThree == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null. The root cast throws
      // ClassCastException if it is not a ConstraintLayout.
      return new LayoutProfileDetailMutualSpacesCombinedInfoBinding((ConstraintLayout) rootView, cardIvSpaceOne, ivSpaceOne, cardIvSpaceTwo, ivSpaceTwo, cardIvSpaceThree, ivSpaceThree, textView);
    }
    // id still holds the failed lookup's value here, because every step sets it before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
