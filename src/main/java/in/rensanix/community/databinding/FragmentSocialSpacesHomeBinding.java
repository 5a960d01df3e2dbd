/*
 * Gives typed access to the spaces home layout: its LinearLayout root, the SocialBasicDropAppBar
 * and the spaces list. bind, the only entry point, looks up appBar and then rvSpaces. It throws a
 * NullPointerException naming the first ID it cannot find, or casts the root and returns the
 * binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialBasicDropAppBar;

/**
 * Binding for the spaces home: the app bar over the list of spaces.
 */
public final class FragmentSocialSpacesHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocialBasicDropAppBar appBar;

  @NonNull
  public final RecyclerView rvSpaces;

  private FragmentSocialSpacesHomeBinding(@NonNull LinearLayout rootView, @NonNull SocialBasicDropAppBar appBar, @NonNull RecyclerView rvSpaces) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvSpaces = rvSpaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialSpacesHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appBar is checked first, so when both views are absent the error names appBar.
      id = R.id.appBar;
      SocialBasicDropAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvSpaces;
      RecyclerView rvSpaces = ViewBindings.findChildViewById(rootView, id);
      if (rvSpaces == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSocialSpacesHomeBinding((LinearLayout) rootView, appBar, rvSpaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
