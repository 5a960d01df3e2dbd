/*
 * Exposes the views of a colored app bar row: an IconButton, an icon and a title, all under a
 * ConstraintLayout. bind finds back_button, appbar_icon and title_text in that order and builds
 * the binding only when every one is present; an absent id stops the search before the later ids
 * are tried. IconButton comes from the app's shared design package, so the view with id
 * back_button must be of that class.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutSocialFeedAppbarColoredItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconButton backButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public LayoutSocialFeedAppbarColoredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedAppbarColoredItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      IconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.appbar_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails with ClassCastException for any other
      // type.
      return new LayoutSocialFeedAppbarColoredItemBinding((ConstraintLayout) rootView, backButton,
          iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
