/*
 * Keeps final references to the root and three child views of the
 * fragment_social_set_poll_duration layout. inflate creates the views and hands the root to bind.
 * bind looks up divider, optionsList and durationText in that order and throws
 * NullPointerException naming the first ID not found.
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

public final class FragmentSocialSetPollDurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final AppCompatTextView durationText;

  public FragmentSocialSetPollDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView optionsList,
      @NonNull AppCompatTextView durationText) {
    this.rootView = rootView;
    this.divider = divider;
    this.optionsList = optionsList;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialSetPollDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to parent by hand, rather than letting the inflater attach it, means the
    // returned view is the layout root, which bind expects; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_set_poll_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialSetPollDurationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this block via break, skipping the return. id is left at the
    // failing ID, so if optionsList is absent the message names optionsList even though divider
    // was found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.durationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // ClassCastException results if the bound root is not a ConstraintLayout.
      return new FragmentSocialSetPollDurationBinding((ConstraintLayout) rootView, divider,
          optionsList, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
