/*
 * Wraps a card layout whose root is a MaterialCardView holding an image and two text views. bind
 * looks the three children up by id in order and throws, naming the first absent one. Otherwise it
 * builds the binding with the root cast to MaterialCardView.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.rensanix.community.R;

public final class SocialIllustrationTemplateItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView illustration;

  /**
   * Filled from the view with id illustrationTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id headerTitle, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView subtitleText;

  public SocialIllustrationTemplateItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView illustration, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialIllustrationTemplateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. If illustration is
    // present but illustrationTitle is not, the message ends with package:id/illustrationTitle.
    missingId: {
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.illustrationTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new SocialIllustrationTemplateItemBinding((MaterialCardView) rootView,
          illustration, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
