/*
 * Gives typed access to one watchlist emoji row: a category title and the flow layout holding its
 * emoji characters. bind looks up both children by ID under the row's root and throws a
 * NullPointerException naming the first one that is missing. The root itself must be a
 * ConstraintLayout, and it serves as both rootView and emojiContainer.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tt_mob_rensanix_flutter.watchlist.EmojiDynamicFlowLayout;

import in.rensanix.R;

public final class WatchlistemojiRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final EmojiDynamicFlowLayout emojiCharactersLayout;

  /**
   * Not a separate child: bind stores the root view here, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout emojiContainer;

  public WatchlistemojiRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitleTextView,
      @NonNull EmojiDynamicFlowLayout emojiCharactersLayout,
      @NonNull ConstraintLayout emojiContainer) {
    this.rootView = rootView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.emojiCharactersLayout = emojiCharactersLayout;
    this.emojiContainer = emojiContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistemojiRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_title_textView;
      TextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.emoji_characters_layout;
      EmojiDynamicFlowLayout emojiCharactersLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiCharactersLayout == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported first; a root of another
      // type then throws ClassCastException.
      ConstraintLayout emojiContainer = (ConstraintLayout) rootView;

      return new WatchlistemojiRowItemBinding((ConstraintLayout) rootView, categoryTitleTextView,
          emojiCharactersLayout, emojiContainer);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
