/*
 * Holds the action text, icon and title text of the watchlist snackbar layout. Only bind is
 * offered, so the caller must already have the view tree. bind looks up the three children by id
 * in turn and throws a NullPointerException naming the first missing one; otherwise it returns a
 * binding whose root is the view passed in.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class LayoutWatchlistSnackbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  public LayoutWatchlistSnackbarBinding(@NonNull View rootView, @NonNull TextView actionText,
      @NonNull ImageView iconView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchlistSnackbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.c;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // R.id.h0 is the same id the login snackbar binding uses for its message text; here the view
      // found under it is held as the title.
      id = R.id.h0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutWatchlistSnackbarBinding(rootView, actionText, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
