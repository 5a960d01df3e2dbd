/*
 * Wraps the views of the login snackbar layout so callers reach its action text and message text
 * through typed fields instead of repeated lookups. inflate places the layout inside a
 * caller-supplied parent and then hands that parent to bind. bind looks up each required child by
 * id and builds the binding, and a missing child ends in a NullPointerException naming the absent
 * id.
 */
package in.rensanix.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class LayoutLoginSnackbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView messageText;

  public LayoutLoginSnackbarBinding(@NonNull View rootView, @NonNull TextView actionText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the parent itself becomes
    // the binding's root rather than a newly created view.
    inflater.inflate(R.layout.layout_login_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginSnackbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.e;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutLoginSnackbarBinding(rootView, actionText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
