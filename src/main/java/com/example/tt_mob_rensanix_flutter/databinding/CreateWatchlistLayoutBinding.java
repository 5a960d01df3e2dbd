/*
 * Binds the create_watchlist_layout tree, whose root is a NestedScrollView, to its buttons, header
 * image, title text and an Epoxy recycler view. It also holds a nested
 * CreateWatchlistInputfieldLayoutBinding for the included input field. bind() looks children up in
 * a fixed order, and it hands the edit_watchlist_inputfield view to
 * CreateWatchlistInputfieldLayoutBinding.bind() before going on, so one call binds both levels.
 * The first missing view throws a NullPointerException naming its id. inflate() creates the tree
 * detached, optionally attaches it, then binds.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.R;

public final class CreateWatchlistLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton cancelWatchlistButton;

  @NonNull
  public final Button createAddWatchlistButton;

  @NonNull
  public final ImageView createWatchlistHeaderDash;

  @NonNull
  public final TextView createWatchlistTitleTextView;

  /**
   * Holds the nested binding, not a view: reach the included views through its fields and the
   * included root through its getRoot().
   */
  @NonNull
  public final CreateWatchlistInputfieldLayoutBinding editWatchlistInputfield;

  @NonNull
  public final EpoxyRecyclerView watchlistEmojiRecyclerView;

  public CreateWatchlistLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton cancelWatchlistButton, @NonNull Button createAddWatchlistButton,
      @NonNull ImageView createWatchlistHeaderDash, @NonNull TextView createWatchlistTitleTextView,
      @NonNull CreateWatchlistInputfieldLayoutBinding editWatchlistInputfield,
      @NonNull EpoxyRecyclerView watchlistEmojiRecyclerView) {
    this.rootView = rootView;
    this.cancelWatchlistButton = cancelWatchlistButton;
    this.createAddWatchlistButton = createAddWatchlistButton;
    this.createWatchlistHeaderDash = createWatchlistHeaderDash;
    this.createWatchlistTitleTextView = createWatchlistTitleTextView;
    this.editWatchlistInputfield = editWatchlistInputfield;
    this.watchlistEmojiRecyclerView = watchlistEmojiRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_watchlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWatchlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_watchlist_button;
      MaterialButton cancelWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelWatchlistButton == null) {
        break missingId;
      }

      id = R.id.create_add_watchlist_button;
      Button createAddWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (createAddWatchlistButton == null) {
        break missingId;
      }

      id = R.id.create_watchlist_headerdash;
      ImageView createWatchlistHeaderDash = ViewBindings.findChildViewById(rootView, id);
      if (createWatchlistHeaderDash == null) {
        break missingId;
      }

      id = R.id.create_watchlist_title_textView;
      TextView createWatchlistTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createWatchlistTitleTextView == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_inputfield;
      // Typed as View because only its binding is kept; the nested bind() then checks the included
      // layout's own children.
      View editWatchlistInputfield = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistInputfield == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, the nested bind() throws its own
      // NullPointerException with that child's id, and the error path below is never reached.
      CreateWatchlistInputfieldLayoutBinding binding_editWatchlistInputfield = CreateWatchlistInputfieldLayoutBinding.bind(editWatchlistInputfield);

      // This lookup runs after the nested bind, so a faulty input field is reported before a
      // missing recycler view.
      id = R.id.watchlist_emoji_recyclerView;
      EpoxyRecyclerView watchlistEmojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistEmojiRecyclerView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every lookup has succeeded.
      return new CreateWatchlistLayoutBinding((NestedScrollView) rootView, cancelWatchlistButton,
          createAddWatchlistButton, createWatchlistHeaderDash, createWatchlistTitleTextView,
          binding_editWatchlistInputfield, watchlistEmojiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
