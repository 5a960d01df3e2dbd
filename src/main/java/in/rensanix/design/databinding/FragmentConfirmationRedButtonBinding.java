/*
 * Binds the red-button confirmation layout, which has the same set of views as the black-button
 * one: a ConstraintLayout root, confirm and cancel MaterialButtons, an icon image, and title and
 * message texts. inflate always builds a detached tree and attaches it only on request. bind looks
 * up the five children by ID and throws, naming the first ID it cannot find.
 */
package in.rensanix.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.design.R;

public final class FragmentConfirmationRedButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public FragmentConfirmationRedButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is told not to attach, so addView runs only when attachToParent is true. A null
   * parent combined with true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentConfirmationRedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirmation_red_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationRedButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. With confirm_button present and cancel_button
    // absent, id is R.id.cancel_button at the break, and icon, title and message are never
    // searched.
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This is the only place the root is cast to ConstraintLayout. A different root type passes
      // every child lookup and then throws ClassCastException here.
      return new FragmentConfirmationRedButtonBinding((ConstraintLayout) rootView, confirmButton,
          cancelButton, iconImage, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
