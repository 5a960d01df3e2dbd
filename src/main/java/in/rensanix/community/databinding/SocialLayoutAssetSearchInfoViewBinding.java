/*
 * Binds an info view made of a button and a text view into a given parent. inflate adds the
 * layout's views to the parent and then binds against the parent itself. The binding's root is
 * therefore that parent, held as a plain View with no cast. bind can also be called directly on
 * any root that already contains both ids.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class SocialLayoutAssetSearchInfoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IconButton infoButton;

  @NonNull
  public final TextView infoText;

  public SocialLayoutAssetSearchInfoViewBinding(@NonNull View rootView,
      @NonNull IconButton infoButton, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutAssetSearchInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails with the name parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate attaches the inflated views to it, which is why the lookups
    // that follow search the parent.
    inflater.inflate(R.layout.social_layout_asset_search_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SocialLayoutAssetSearchInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the block otherwise
    // ends only by returning.
    missingId: {
      id = R.id.infoButton;
      IconButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new SocialLayoutAssetSearchInfoViewBinding(rootView, infoButton, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
