/*
 * Gives typed access to the search bar layout's views. inflate creates the layout and attaches it
 * only when asked. bind collects the required views into a new instance, or throws when one is
 * absent.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.rensanix.stockpickr.R;

/** View binding of custom_search_spinner.xml. */
public final class CustomSearchSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as the root; bind gets it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintAnchorSearchBar;

  @NonNull
  public final EditText etSearch;

  private CustomSearchSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintAnchorSearchBar, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.constraintAnchorSearchBar = constraintAnchorSearchBar;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent to get layout params but left unattached; addView attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.custom_search_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchSpinnerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.constraint_anchor_search_bar;
      // No lookup here: the root itself is the anchor, so a root that is not a ConstraintLayout
      // fails this cast.
      ConstraintLayout constraintAnchorSearchBar = (ConstraintLayout) rootView;
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      return new CustomSearchSpinnerBinding((ConstraintLayout) rootView, constraintAnchorSearchBar, etSearch);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
