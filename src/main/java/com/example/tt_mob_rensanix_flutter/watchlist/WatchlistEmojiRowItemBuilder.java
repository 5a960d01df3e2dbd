/*
 * Declares the fluent setters for an emoji row item; each returns the builder, so a title, an
 * emoji list, a subtitle and a selection callback can be set in one chained call.
 */
package com.example.tt_mob_rensanix_flutter.watchlist;

import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WatchlistEmojiRowItemBuilder {
    WatchlistEmojiRowItemBuilder emojiCategoryTitle(String title);

    WatchlistEmojiRowItemBuilder onEmojiSelected(Function1<? super String, Unit> callback);

    WatchlistEmojiRowItemBuilder subtitle(@Nullable CharSequence subtitle);
    WatchlistEmojiRowItemBuilder emojiCharacters(List<String> emojis);
}
