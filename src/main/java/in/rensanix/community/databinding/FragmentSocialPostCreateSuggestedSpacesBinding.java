/*
 * Holds typed references to a suggested-spaces section: a RecyclerView, a title text and a
 * separator under a ConstraintLayout root. inflate builds the view tree from its layout resource
 * and hands the root to bind. bind looks up the three children in order and throws, naming the
 * first one that is absent.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentSocialPostCreateSuggestedSpacesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView titleText;

  public FragmentSocialPostCreateSuggestedSpacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separatorView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPostCreateSuggestedSpacesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, which
    // bind needs; a non-null parent still supplies layout params. Attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.fragment_social_post_create_suggested_spaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the same root whether or not it was attached, so attachToParent only decides if root
    // is added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSocialPostCreateSuggestedSpacesBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.spaces_separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentSocialPostCreateSuggestedSpacesBinding((ConstraintLayout) rootView,
          separatorView, recyclerView, titleText);
    }
    // Converts the failing id to its resource name, so the message states which of the three views
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
