/*
 * Binds the two text views of one sort option row. The row may be inflated on its own, or found as
 * an included row inside a larger sheet whose bind calls this bind on the row's root view.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import in.rensanix.R;

/** View binding of sort_option_row.xml. */
public final class SortOptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortTypeText;

  @NonNull
  public final TextView sortOrderText;

  private SortOptionRowBinding(@NonNull LinearLayout rootView, @NonNull TextView sortTypeText, @NonNull TextView sortOrderText) {
    this.rootView = rootView;
    this.sortTypeText = sortTypeText;
    this.sortOrderText = sortOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so that the row root, not the parent, is bound and
    // returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sort_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortOptionRowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below names the first missing view. If
    // sortTypeText is absent, sortOrderText is never looked up.
    int id;
    missingId: {
      id = R.id.sortTypeText;
      TextView sortTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeText == null) {
        break missingId;
      }

      id = R.id.sortOrderText;
      TextView sortOrderText = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderText == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new SortOptionRowBinding((LinearLayout) rootView, sortTypeText, sortOrderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
