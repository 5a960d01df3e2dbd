/*
 * Gives typed access to a guidelines info card with an action button, an icon, a heading and body
 * text, all children of one ConstraintLayout. bind reads card_action_button, card_icon,
 * heading_text and title_text in that order; the binding exists only when all four are found, and
 * a gap stops the lookup early. The same four ids appear in the did-you-know card binding, but
 * here heading_text must be a MaterialTextView, while there it may be any TextView.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.rensanix.community.R;

public final class LayoutSocialFeedInfoCardGuidelinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextView bodyText;

  public LayoutSocialFeedInfoCardGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
      @NonNull MaterialTextView titleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedInfoCardGuidelinesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.heading_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      // bodyText is filled from title_text.
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new LayoutSocialFeedInfoCardGuidelinesBinding((ConstraintLayout) rootView, actionButton,
          iconImage, titleText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
