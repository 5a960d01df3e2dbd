/*
 * Binds an existing view whose root must be a ConstraintLayout holding two image views, icon and
 * backgroundIcon, found by ID. There is no inflate helper here.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class CustomIconWithBackgroundDrawableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView backgroundIcon;

  public CustomIconWithBackgroundDrawableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView backgroundIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.backgroundIcon = backgroundIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIconWithBackgroundDrawableBinding bind(@NonNull View rootView) {
    int id;
    // If icon is missing, id still holds R.id.icon when the block is left, so the exception names
    // that resource. backgroundIcon is searched only after icon is found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.background_icon;
      ImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type shows up
      // as ClassCastException rather than the missing-ID message.
      return new CustomIconWithBackgroundDrawableBinding((ConstraintLayout) rootView, icon,
          backgroundIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
