/*
 * Binds a tooltip layout to typed fields: an icon, an arrow image, title, body and footer texts,
 * and an inner content ConstraintLayout. bind looks these up beneath the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The root ConstraintLayout is
 * exposed twice, as rootView and as vwInfoItem, because vwInfoItem is taken from the root directly
 * rather than looked up.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class LayoutAssetTagTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivInfoArrow;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final TextView tvInfoBody;

  @NonNull
  public final TextView tvInfoFooter;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final ConstraintLayout vwInfoItem;

  /**
   * Parameters follow the lookup order in bind, with the icon first, and differ from the field
   * order; three of them are ImageView or TextView pairs that would compile if swapped.
   */
  public LayoutAssetTagTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoIcon, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout vwInfoItem, @NonNull TextView tvInfoTitle,
      @NonNull ImageView ivInfoArrow, @NonNull TextView tvInfoBody,
      @NonNull TextView tvInfoFooter) {
    this.rootView = rootView;
    this.content = content;
    this.ivInfoArrow = ivInfoArrow;
    this.ivInfoIcon = ivInfoIcon;
    this.tvInfoBody = tvInfoBody;
    this.tvInfoFooter = tvInfoFooter;
    this.tvInfoTitle = tvInfoTitle;
    this.vwInfoItem = vwInfoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetTagTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u2;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.y3;
      // content is a separate ConstraintLayout found beneath the root, so it is a different object
      // from rootView and vwInfoItem.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is not searched by id. It is cast straight into vwInfoItem, so vwInfoItem and
      // rootView always refer to the same object, and a root that is not a ConstraintLayout throws
      // ClassCastException here, before the title lookup runs.
      ConstraintLayout vwInfoItem = (ConstraintLayout) rootView;

      id = R.id.K4;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.L4;
      ImageView ivInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoArrow == null) {
        break missingId;
      }

      id = R.id.M4;
      TextView tvInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBody == null) {
        break missingId;
      }

      id = R.id.z6;
      TextView tvInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFooter == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, which yields the same object already held in
      // vwInfoItem.
      return new LayoutAssetTagTooltipBinding((ConstraintLayout) rootView, ivInfoIcon, content,
          vwInfoItem, tvInfoTitle, ivInfoArrow, tvInfoBody, tvInfoFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
