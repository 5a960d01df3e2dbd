/*
 * Binds a LinearLayout-rooted bar holding two IconButtons, a circular avatar image and a name
 * TextView. Only bind is offered, so the caller supplies the inflated tree; each child is found by
 * ID in the order below, and the first one missing aborts with its resource name.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class DesignSocialPostDropAppBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconButton firstButton;

  @NonNull
  public final IconButton secondButton;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public DesignSocialPostDropAppBarBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton firstButton, @NonNull IconButton secondButton,
      @NonNull CircularImageView avatarImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSocialPostDropAppBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Only this button has an ID specific to this bar; the others reuse the iconButton and
      // titleText IDs.
      id = R.id.postFirstButton;
      IconButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // Stored as secondButton although the ID is iconButton, the same ID other bindings here use,
      // so the ID alone does not tell the bars apart.
      id = R.id.iconButton;
      IconButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The titleText ID fills the nameText field.
      id = R.id.titleText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DesignSocialPostDropAppBarBinding((LinearLayout) rootView, firstButton,
          secondButton, avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
