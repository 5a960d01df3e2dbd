/*
 * Binds a view tree whose root is a LinearLayoutCompat and exposes its RecyclerView and TextView
 * as final fields. bind looks up each child by id in turn and either returns a filled instance or
 * throws, naming the first id it could not find. The constructor only stores the references.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class LayoutSocialFeedSpacesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public LayoutSocialFeedSpacesListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedSpacesListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the failed view. If R.id.s4
    // resolves but R.id.u6 does not, the exception names u6.
    missingId: {
      id = R.id.s4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new LayoutSocialFeedSpacesListBinding((LinearLayoutCompat) rootView, recyclerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
