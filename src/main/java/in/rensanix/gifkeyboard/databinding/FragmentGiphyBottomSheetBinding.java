/*
 * Binds the views of the fragment_giphy_bottom_sheet layout (a search field, a GIF grid and two
 * icons) to typed final fields. inflate turns the layout into a view tree and hands it to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all four are
 * found. The first missing view stops the lookups and throws a NullPointerException naming its
 * resource, so callers get either a complete binding or none.
 */
package in.rensanix.gifkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.giphy.sdk.ui.views.GiphyGridView;

import in.rensanix.gifkeyboard.R;

public final class FragmentGiphyBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final GiphyGridView gifGridView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView closeIcon;

  public FragmentGiphyBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull GiphyGridView gifGridView,
      @NonNull ImageView searchIcon, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.gifGridView = gifGridView;
    this.searchIcon = searchIcon;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiphyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root rather than the parent. Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_giphy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiphyBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the code after it, where id still holds the ID
    // that failed. Reaching the return inside means every view was found.
    missingId: {
      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.gif_grid_view;
      GiphyGridView gifGridView = ViewBindings.findChildViewById(rootView, id);
      if (gifGridView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another view class fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentGiphyBottomSheetBinding((LinearLayoutCompat) rootView, searchEditText,
          gifGridView, searchIcon, closeIcon);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form that
    // getResourceName returns, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
