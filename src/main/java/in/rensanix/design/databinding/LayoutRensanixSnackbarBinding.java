/*
 * Binds the leading icon, trailing icon and message text of the rensanix snackbar layout into one
 * object. inflate adds the layout into the given parent and binds from that parent, so the parent
 * is the root. bind finds the three children by id in a fixed order and throws a
 * NullPointerException naming the first id that comes back empty.
 */
package in.rensanix.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class LayoutRensanixSnackbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * Parameters run leading icon, trailing icon, message, which differs from the field declaration
   * order, so positional callers must pass them in this order.
   */
  public LayoutRensanixSnackbarBinding(@NonNull View rootView, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRensanixSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_rensanix_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRensanixSnackbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error: if both icons are missing, the exception names R.id.j, not
      // R.id.y.
      id = R.id.j;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.O;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutRensanixSnackbarBinding(rootView, leadingIcon, trailingIcon, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
