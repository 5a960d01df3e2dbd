/*
 * Binds the create_watchlist_inputfield_layout view tree: a ConstraintLayout root, also exposed as
 * container, with an icon, a text view, a plain divider View and a TextInputEditText. It has no
 * inflate method; CreateWatchlistLayoutBinding calls bind() on the child it finds under
 * edit_watchlist_inputfield. Children are checked in order, and the first missing one ends in a
 * NullPointerException naming its id.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import in.rensanix.R;

public final class CreateWatchlistInputfieldLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView emojiExpandCollapseIcon;

  @NonNull
  public final TextView emojiTextView;

  @NonNull
  public final View verticalEmojiDivider;

  @NonNull
  public final TextInputEditText viewNameEditText;

  public CreateWatchlistInputfieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView emojiExpandCollapseIcon,
      @NonNull TextView emojiTextView, @NonNull View verticalEmojiDivider,
      @NonNull TextInputEditText viewNameEditText) {
    this.rootView = rootView;
    this.container = container;
    this.emojiExpandCollapseIcon = emojiExpandCollapseIcon;
    this.emojiTextView = emojiTextView;
    this.verticalEmojiDivider = verticalEmojiDivider;
    this.viewNameEditText = viewNameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWatchlistInputfieldLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, so it and rootView are the same object and
      // need no id lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emoji_expand_collapse_icon;
      ImageView emojiExpandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiExpandCollapseIcon == null) {
        break missingId;
      }

      id = R.id.emoji_textView;
      TextView emojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.vertical_emoji_divider;
      // Looked up as a plain View, so any view type carrying that id passes the check.
      View verticalEmojiDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalEmojiDivider == null) {
        break missingId;
      }

      id = R.id.view_name_editText;
      TextInputEditText viewNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewNameEditText == null) {
        break missingId;
      }

      return new CreateWatchlistInputfieldLayoutBinding((ConstraintLayout) rootView, container,
          emojiExpandCollapseIcon, emojiTextView, verticalEmojiDivider, viewNameEditText);
    }
    // Reached only after a break. id then holds the first id whose lookup returned null, for
    // example R.id.emoji_textView when the icon was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
