/*
 * Binds an app bar layout with a ConstraintLayout root, three IconButtons and a title TextView.
 * bind finds the four children by ID and hands them to the constructor, or stops with a
 * NullPointerException that names the first absent one. getRoot returns the root.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutProfileDetailAppbarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconButton firstIconButton;

  @NonNull
  public final IconButton secondIconButton;

  @NonNull
  public final IconButton thirdIconButton;

  @NonNull
  public final TextView titleText;

  /**
   * The three IconButton parameters share a type, so swapped arguments still compile; this order
   * must stay aligned with the call in bind.
   */
  public LayoutProfileDetailAppbarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton firstIconButton, @NonNull IconButton secondIconButton,
      @NonNull IconButton thirdIconButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstIconButton = firstIconButton;
    this.secondIconButton = secondIconButton;
    this.thirdIconButton = thirdIconButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailAppbarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // R.id.u0, R.id.O0 and R.id.R0 are also looked up, in the same order and into the same field
      // names, by LayoutProfileDetailAppbarMinifiedBinding.
      id = R.id.u0;
      IconButton firstIconButton = ViewBindings.findChildViewById(rootView, id);
      if (firstIconButton == null) {
        break missingId;
      }

      id = R.id.O0;
      IconButton secondIconButton = ViewBindings.findChildViewById(rootView, id);
      if (secondIconButton == null) {
        break missingId;
      }

      id = R.id.R0;
      IconButton thirdIconButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconButton == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutProfileDetailAppbarItemBinding((ConstraintLayout) rootView, firstIconButton,
          secondIconButton, thirdIconButton, titleText);
    }
    // For example, a root lacking only R.id.R0 passes the first two lookups and reaches here with
    // id equal to R.id.R0, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
