/*
 * Keeps the create-watchlist sheet's emoji as two read-only maps, built once when the object is
 * first used; emojiCategories uses linkedMapOf, so iterating it goes from Money to Symbols.
 */
package com.example.tt_mob_rensanix_flutter.watchlist

/**
 * The emoji that the create-watchlist sheet offers. numberEmojis gives the default emoji of a new
 * watchlist from the number of watchlists of its type that already exist: with none it is 1️⃣,
 * with two it is 3️⃣; from ten on there is none, as ten is the most a user may create.
 */
object WatchlistEmoji {
    /**
     * withIndex keys the list from 0, so numberEmojis[9] is 🔟 and any count of 10 or more finds
     * nothing.
     */
    val numberEmojis: Map<Int, String> = listOf(
        "1️⃣", "2️⃣", "3️⃣", "4️⃣", "5️⃣", "6️⃣", "7️⃣", "8️⃣", "9️⃣", "🔟"
    ).withIndex().associate { it.index to it.value }

    /** Category title to its emoji, in the order the picker shows them. */
    val emojiCategories: Map<String, List<String>> = linkedMapOf(
        "Money" to listOf("💰", "💵", "💸", "💳", "🏦", "📈", "📉", "📊", "💹", "🪙"),
        "Smileys" to listOf("😀", "😎", "🤑", "🤩", "😇", "🤓", "😴", "🥳", "🤔", "😤"),
        "Nature" to listOf("🌱", "🌳", "🌻", "🔥", "⚡", "🌊", "🌙", "⭐", "🌈", "❄️"),
        "Objects" to listOf("🚀", "🏭", "💊", "🛢️", "🚗", "✈️", "🏠", "💻", "📱", "🔋"),
        "Symbols" to listOf("❤️", "💎", "🎯", "🏆", "✅", "🔔", "🛡️", "🧭", "♻️", "💯"),
    )
}
