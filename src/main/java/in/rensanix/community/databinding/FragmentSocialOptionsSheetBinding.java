/*
 * Holds typed references to an options sheet whose root is a LinearLayoutCompat with one required
 * ImageView child. The static bind factory finds that child under a given root and builds the
 * holder. If the child is absent, it throws instead of returning a partial binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentSocialOptionsSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView optionsIcon;

  public FragmentSocialOptionsSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView optionsIcon) {
    this.rootView = rootView;
    this.optionsIcon = optionsIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialOptionsSheetBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so the failure path after the labeled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.options_icon;
      ImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      return new FragmentSocialOptionsSheetBinding((LinearLayoutCompat) rootView, optionsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
