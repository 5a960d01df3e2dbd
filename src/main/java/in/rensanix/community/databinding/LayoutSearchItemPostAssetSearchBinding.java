/*
 * Binds a search result row for an asset: a circular logo plus title, subtitle and price texts
 * inside a ConstraintLayout. bind looks up asset_logo, asset_title_text, asset_subtitle_text and
 * asset_price_text in that order and constructs the binding only when all four exist. Each found
 * view is cast to its field type by the generic lookup, so a layout that uses another class for
 * one of these ids fails with ClassCastException rather than the missing-view error.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutSearchItemPostAssetSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView assetLogo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  public LayoutSearchItemPostAssetSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView assetLogo, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.assetLogo = assetLogo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchItemPostAssetSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if only asset_price_text is absent, three lookups succeed, the fourth breaks
    // out with id equal to R.id.asset_price_text, and that name ends the exception message.
    missingId: {
      id = R.id.asset_logo;
      CircularImageView assetLogo = ViewBindings.findChildViewById(rootView, id);
      if (assetLogo == null) {
        break missingId;
      }

      id = R.id.asset_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.asset_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.asset_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new LayoutSearchItemPostAssetSearchBinding((ConstraintLayout) rootView, assetLogo,
          titleText, subtitleText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
