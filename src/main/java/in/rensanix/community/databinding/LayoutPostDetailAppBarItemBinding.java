/*
 * Binds an app-bar item to its two icon buttons, left and right, under a LinearLayoutCompat root.
 * bind looks up the left icon and then the right one, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutPostDetailAppBarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final IconButton postDetailsLeftIcon;

  @NonNull
  public final IconButton postDetailsRightIcon;

  public LayoutPostDetailAppBarItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconButton postDetailsLeftIcon, @NonNull IconButton postDetailsRightIcon) {
    this.rootView = rootView;
    this.postDetailsLeftIcon = postDetailsLeftIcon;
    this.postDetailsRightIcon = postDetailsRightIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailAppBarItemBinding bind(@NonNull View rootView) {
    int id;
    // If the left icon is missing, id stays at R.id.o0 and the right icon is never checked, so
    // only one missing view is reported per call.
    missingId: {
      id = R.id.o0;
      IconButton postDetailsLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsLeftIcon == null) {
        break missingId;
      }

      id = R.id.O0;
      IconButton postDetailsRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsRightIcon == null) {
        break missingId;
      }

      // A root of any other type than LinearLayoutCompat throws ClassCastException here, after
      // both icons were found.
      return new LayoutPostDetailAppBarItemBinding((LinearLayoutCompat) rootView,
          postDetailsLeftIcon, postDetailsRightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
