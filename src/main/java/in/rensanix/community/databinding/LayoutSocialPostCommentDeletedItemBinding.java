/*
 * Binds a deleted-comment item with a ConstraintLayout root to a plain View and a TextView found
 * by id. bind throws a NullPointerException naming the first id it cannot resolve; otherwise it
 * constructs the binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class LayoutSocialPostCommentDeletedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  public LayoutSocialPostCommentDeletedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view, @NonNull TextView textView) {
    this.rootView = rootView;
    this.view = view;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPostCommentDeletedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o1;
      // The target type is plain View, so any view class with R.id.o1 satisfies this lookup; only
      // its absence fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutSocialPostCommentDeletedItemBinding((ConstraintLayout) rootView, view,
          textView);
    }
    // If o1 is found but u6 is not, the exception names u6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
