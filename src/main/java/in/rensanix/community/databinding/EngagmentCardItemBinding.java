/*
 * Holds direct references to a ScrollView root and the title, icon and subtitle views inside it,
 * so callers reach them without repeated lookups. The static bind looks up each child by id in a
 * fixed order, and either returns a filled binding or throws, naming the first id it could not
 * find.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class EngagmentCardItemBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  public EngagmentCardItemBinding(@NonNull ScrollView rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagmentCardItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it still names the view that
    // came back null.
    int id;
    missingId: {
      id = R.id.d2;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.e2;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ScrollView fails here with
      // ClassCastException.
      return new EngagmentCardItemBinding((ScrollView) rootView, titleView, iconView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
