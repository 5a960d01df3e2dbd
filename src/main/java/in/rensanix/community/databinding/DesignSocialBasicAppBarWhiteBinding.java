/*
 * Wraps an existing view tree whose root is a LinearLayoutCompat and exposes its single image
 * button. There is no inflate method, so callers must inflate or include the layout themselves and
 * pass its root to bind.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class DesignSocialBasicAppBarWhiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton imageButton;

  public DesignSocialBasicAppBarWhiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSocialBasicAppBarWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is looked up by the ID iconButton but stored in the imageButton field, so
      // renaming either side means checking the other.
      id = R.id.iconButton;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayoutCompat.
      return new DesignSocialBasicAppBarWhiteBinding((LinearLayoutCompat) rootView, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
