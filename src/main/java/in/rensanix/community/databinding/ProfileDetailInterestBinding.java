/*
 * Gives typed access to the interests sheet: a LinearLayout root, its title and a ChipGroup. bind
 * finds tvTitle and then chipGroup, and throws a NullPointerException with the resource name of
 * the first one missing. Otherwise it casts the root and returns the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import in.rensanix.community.R;

/**
 * Binding for the all-interests sheet: a title over the chips of the interests.
 */
public final class ProfileDetailInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ChipGroup chipGroup;

  private ProfileDetailInterestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are absent the error names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ProfileDetailInterestBinding((LinearLayout) rootView, tvTitle, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
