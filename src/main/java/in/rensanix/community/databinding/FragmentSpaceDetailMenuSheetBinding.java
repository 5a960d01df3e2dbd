/*
 * Wraps the fragment_space_detail_menu_sheet layout, exposing its root, an icon and a label.
 * inflate creates and optionally attaches the view. bind then looks up both children and throws
 * NullPointerException naming the first missing ID.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentSpaceDetailMenuSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.sheetIcon, the same ID the report sheet and member info bindings in this
   * package look up.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  public FragmentSpaceDetailMenuSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceDetailMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation so that bind receives the layout root rather
    // than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_space_detail_menu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceDetailMenuSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then label; the first null breaks here to the throw with id still
    // set to that lookup.
    missingId: {
      id = R.id.sheetIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new FragmentSpaceDetailMenuSheetBinding((LinearLayoutCompat) rootView, iconView,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
