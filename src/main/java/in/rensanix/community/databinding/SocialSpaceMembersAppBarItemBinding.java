/*
 * Binds the members app bar, a ConstraintLayout holding an ImageView with id iconButton and a
 * MaterialButton with id button. bind looks the two up in that order and keeps both as public
 * fields. The first one not found stops binding with a NullPointerException naming its id.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import in.rensanix.community.R;

/**
 * Binding for the space members app bar: back icon and share button.
 */
public final class SocialSpaceMembersAppBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconButton;

  @NonNull
  public final MaterialButton button;

  private SocialSpaceMembersAppBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconButton, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialSpaceMembersAppBarItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels both failed lookups into one throw. id is reassigned before each
    // search, so the message names the missing view.
    missingId: {
      id = R.id.iconButton;
      ImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      // Reached only when iconButton was found. If button is missing, id is R.id.button and that
      // name is reported.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would throw
      // ClassCastException.
      return new SocialSpaceMembersAppBarItemBinding((ConstraintLayout) rootView, iconButton, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
