/*
 * Binds a profile card layout with a ConstraintLayout root and eleven children: three
 * MaterialButtons, a divider View, a ShapeableImageView, a CircularImageView and five TextViews.
 * bind resolves the eleven IDs one after another, so the order of lookups decides which missing
 * child gets reported. On success it passes every view, with the cast root, to the constructor,
 * and getRoot returns that root. Any absent child ends the call with a NullPointerException that
 * names it.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutProfileDetailCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  /**
   * This field is typed as a plain View, so a widget of any class with this ID is accepted without
   * a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Of the twelve parameters, eight share a type with another (three MaterialButtons and five
   * TextViews), so swapped arguments compile silently. Keep this order in step with the call in
   * bind and with the field list.
   */
  public LayoutProfileDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull View dividerView,
      @NonNull ShapeableImageView imageView, @NonNull CircularImageView avatarImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // R.id.D0, R.id.E0 and R.id.F0 fill the three buttons in that order. If the first exists but
      // the second does not, id ends as R.id.E0 and the third lookup is skipped.
      id = R.id.D0;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.E0;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.F0;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.t1;
      // Because the variable is a View, this lookup can fail only by returning null, never by
      // ClassCastException.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.l2;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.M2;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.R5;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.S5;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // R.id.T5 and R.id.U5 are the IDs the compact app bar binding reads as title and subtitle;
      // here they fill the third and fourth texts.
      id = R.id.T5;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.U5;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.B6;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new LayoutProfileDetailCardItemBinding((ConstraintLayout) rootView, firstButton,
          secondButton, thirdButton, dividerView, imageView, avatarImage, firstText, secondText,
          thirdText, fourthText, fifthText);
    }
    // This line is reached only through a break, so id is always assigned here; when all eleven
    // children are found, the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
