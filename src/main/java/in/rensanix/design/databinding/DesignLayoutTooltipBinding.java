/*
 * Binds the tooltip's arrow, close and text views under any root View. The root is never cast, so
 * the layout's container can be of any type.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class DesignLayoutTooltipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tooltipText;

  public DesignLayoutTooltipBinding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView closeIcon, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, close, text. For example, if arrow_icon and close_icon exist but
    // tooltip_text does not, id ends as R.id.tooltip_text and the thrown NullPointerException
    // names that resource.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new DesignLayoutTooltipBinding(rootView, arrowIcon, closeIcon, tooltipText);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
