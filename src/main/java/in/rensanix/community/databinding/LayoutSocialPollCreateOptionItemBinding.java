/*
 * Binds a poll-option row with a ConstraintLayout root and keeps references to an image, an image
 * button, an editable field and a text view. bind checks four ids in a fixed order, stopping at
 * the first missing one. Only when all four are present does it pass them, with the cast root, to
 * the constructor, which stores them as final fields.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class LayoutSocialPollCreateOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  public LayoutSocialPollCreateOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageButton button,
      @NonNull EditText editText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPollCreateOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the exception. A normal pass always
    // ends in the return inside it.
    missingId: {
      id = R.id.X1;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Z1;
      // Each result is cast to its field's declared type at assignment. A view with the right id
      // but an incompatible class throws ClassCastException here rather than counting as missing.
      AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.D4;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type is.
      return new LayoutSocialPollCreateOptionItemBinding((ConstraintLayout) rootView, imageView,
          button, editText, textView);
    }
    // The message names the id that was last assigned. If X1, Z1 and D4 resolve but E4 does not,
    // E4's resource name appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
