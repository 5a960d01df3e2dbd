/*
 * Binds the sort sheet layout named in the javadoc: four included option rows, each wrapped as a
 * SortOptionRowBinding, plus the done button and the arrow icon. bind finds each row's root by id
 * and hands it to SortOptionRowBinding.bind. A sheet binding therefore exists only when all four
 * rows and both text views inside every row were found. The rows share the same child ids, so each
 * row's texts are found by searching from that row's own root.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import in.rensanix.R;

/** View binding of index_constiutents_sort_sheet_layout.xml. */
public final class SortSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field is a nested binding; reach its texts as sortOneDayChange.sortTypeText and
   * sortOneDayChange.sortOrderText.
   */
  @NonNull
  public final SortOptionRowBinding sortOneDayChange;

  @NonNull
  public final SortOptionRowBinding sortReturn;

  @NonNull
  public final SortOptionRowBinding sortIndexWeight;

  @NonNull
  public final SortOptionRowBinding sortFreeFloatMarketcap;

  /**
   * Typed as a LinearLayout rather than a Button, so click handling goes on the container view
   * itself.
   */
  @NonNull
  public final LinearLayout doneButton;

  @NonNull
  public final ImageView arrowIcon;

  private SortSheetBinding(@NonNull LinearLayout rootView, @NonNull SortOptionRowBinding sortOneDayChange, @NonNull SortOptionRowBinding sortReturn, @NonNull SortOptionRowBinding sortIndexWeight, @NonNull SortOptionRowBinding sortFreeFloatMarketcap, @NonNull LinearLayout doneButton, @NonNull ImageView arrowIcon) {
    this.rootView = rootView;
    this.sortOneDayChange = sortOneDayChange;
    this.sortReturn = sortReturn;
    this.sortIndexWeight = sortIndexWeight;
    this.sortFreeFloatMarketcap = sortFreeFloatMarketcap;
    this.doneButton = doneButton;
    this.arrowIcon = arrowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done after inflation so the sheet root, not the parent, gets bound; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.index_constiutents_sort_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sortOneDayChange;
      // Looked up as a plain View because this layout defines only the row's root id; the row's
      // own ids are checked by the nested bind.
      View sortOneDayChange_ = ViewBindings.findChildViewById(rootView, id);
      if (sortOneDayChange_ == null) {
        break missingId;
      }
      // If this row lacks one of its texts, the nested bind throws naming that text's id rather
      // than sortOneDayChange, and the sheet lookups after this one never run.
      SortOptionRowBinding sortOneDayChange = SortOptionRowBinding.bind(sortOneDayChange_);

      id = R.id.sortReturn;
      View sortReturn_ = ViewBindings.findChildViewById(rootView, id);
      if (sortReturn_ == null) {
        break missingId;
      }
      SortOptionRowBinding sortReturn = SortOptionRowBinding.bind(sortReturn_);

      id = R.id.sortIndexWeight;
      View sortIndexWeight_ = ViewBindings.findChildViewById(rootView, id);
      if (sortIndexWeight_ == null) {
        break missingId;
      }
      SortOptionRowBinding sortIndexWeight = SortOptionRowBinding.bind(sortIndexWeight_);

      id = R.id.sortFreeFloatMarketcap;
      View sortFreeFloatMarketcap_ = ViewBindings.findChildViewById(rootView, id);
      if (sortFreeFloatMarketcap_ == null) {
        break missingId;
      }
      SortOptionRowBinding sortFreeFloatMarketcap = SortOptionRowBinding.bind(sortFreeFloatMarketcap_);

      id = R.id.doneButton;
      LinearLayout doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      return new SortSheetBinding((LinearLayout) rootView, sortOneDayChange, sortReturn, sortIndexWeight, sortFreeFloatMarketcap, doneButton, arrowIcon);
    }
    // Reached only through a break, with id still holding the row or view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
