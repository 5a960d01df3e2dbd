/*
 * Binds the black-button confirmation layout: a ConstraintLayout root with confirm and cancel
 * MaterialButtons, an icon image, and title and message texts. inflate creates the tree without
 * attaching it, optionally adds it to parent, then calls bind. bind resolves each child by ID in a
 * fixed order and fails on the first one that is absent.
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

public final class FragmentConfirmationBlackButtonBinding implements ViewBinding {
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

  public FragmentConfirmationBlackButtonBinding(@NonNull ConstraintLayout rootView,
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
   * parent must be non-null when attachToParent is true, because parent.addView is called without
   * a check. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentConfirmationBlackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirmation_black_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBlackButtonBinding bind(@NonNull View rootView) {
    int id;
    // Checks run confirm, cancel, icon, title, message. For example, a layout lacking only
    // icon_image passes both button lookups; id is then R.id.icon_image when the break fires, and
    // the message names that ID.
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

      // The root is cast only once all five children exist, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentConfirmationBlackButtonBinding((ConstraintLayout) rootView, confirmButton,
          cancelButton, iconImage, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
