/*
 * Wraps an inflated share popup, a FrameLayout root with six ImageViews, in one object that holds
 * typed references to them. bind looks up each icon by id in a fixed order and stops at the first
 * one it cannot find, which ends in an exception. If every lookup succeeds, it passes the views to
 * the constructor, and the final fields keep them unchanged. getRoot returns the same FrameLayout
 * that bind was given.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class LayoutSharePopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  /**
   * Stores the references as given and checks nothing, so an instance built here directly skips
   * the lookups that bind does.
   */
  public LayoutSharePopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
      @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root that is a FrameLayout and that has a view under each of the six ids somewhere
   * below it.
   */
  @NonNull
  public static LayoutSharePopupBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that failed
      // rather than the last one found.
      id = R.id.A;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.B0;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.G1;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.k2;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.u2;
      ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new LayoutSharePopupBinding((FrameLayout) rootView, firstIcon, secondIcon, thirdIcon,
          fourthIcon, fifthIcon, sixthIcon);
    }
    // getResourceName gives the package:type/entry name for the int, so the message is readable;
    // an id unknown to these resources would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
