/*
 * Binds an asset search area to typed fields: a ChipGroup, a clear IconButton and a RecyclerView.
 * inflate adds the layout's views straight into the given parent and then binds that parent, so
 * the binding's root is the caller's ViewGroup rather than a newly created view. bind throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutPostAssetSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipGroup postAssetChipGroup;

  @NonNull
  public final IconButton postAssetClearIcon;

  @NonNull
  public final RecyclerView postAssetList;

  public LayoutPostAssetSearchBinding(@NonNull View rootView,
      @NonNull ChipGroup postAssetChipGroup, @NonNull IconButton postAssetClearIcon,
      @NonNull RecyclerView postAssetList) {
    this.rootView = rootView;
    this.postAssetChipGroup = postAssetChipGroup;
    this.postAssetClearIcon = postAssetClearIcon;
    this.postAssetList = postAssetList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostAssetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early with the message "parent"
    // before anything is inflated into a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is ignored;
    // bind is given parent, so lookups search parent's children and rootView ends up being the
    // parent itself.
    inflater.inflate(R.layout.Y, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPostAssetSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i1;
      ChipGroup postAssetChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (postAssetChipGroup == null) {
        break missingId;
      }

      id = R.id.u2;
      IconButton postAssetClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (postAssetClearIcon == null) {
        break missingId;
      }

      id = R.id.c4;
      RecyclerView postAssetList = ViewBindings.findChildViewById(rootView, id);
      if (postAssetList == null) {
        break missingId;
      }

      // No cast is applied, which is why rootView and getRoot are typed as plain View: any parent
      // type works as the root.
      return new LayoutPostAssetSearchBinding(rootView, postAssetChipGroup, postAssetClearIcon,
          postAssetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
