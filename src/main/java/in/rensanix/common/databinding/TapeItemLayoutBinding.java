/*
 * Wraps an inflated item layout whose root is a LinearLayout, holding its ColoredTextView, two
 * TextViews and ImageView in final fields. bind is the only way to build it here: it finds each
 * child by ID, then either returns the binding or throws naming the first ID it could not find.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;
import in.rensanix.design.ColoredTextView;

public final class TapeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColoredTextView coloredTitle;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView icon;

  public TapeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ColoredTextView coloredTitle,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.coloredTitle = coloredTitle;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below while id still
    // holds the ID just tried; if colored_title and primary_text resolve but secondary_text does
    // not, the message names secondary_text.
    missingId: {
      id = R.id.colored_title;
      ColoredTextView coloredTitle = ViewBindings.findChildViewById(rootView, id);
      if (coloredTitle == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed in is not a LinearLayout, even after
      // all four children were found.
      return new TapeItemLayoutBinding((LinearLayout) rootView, coloredTitle, primaryText,
          secondaryText, icon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
