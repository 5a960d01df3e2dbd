/*
 * An Epoxy model bound through view binding: each bind sets the category title and hands the emoji
 * list to the row's EmojiDynamicFlowLayout, which rebuilds all its cells every time.
 */
package com.example.tt_mob_rensanix_flutter.watchlist

import com.airbnb.epoxy.EpoxyAttribute
import com.example.tt_mob_rensanix_flutter.databinding.WatchlistemojiRowItemBinding
import `in`.rensanix.R
import `in`.rensanix.common.helpers.epoxyhelpers.ViewBindingEpoxyModelWithHolder

/**
 * One category of the emoji picker: its title and its emoji, each of which calls
 * emojiSelectionCallback when tapped. WatchlistEmojiRowItem_ is the generated model built on it.
 */
abstract class WatchlistEmojiRowItem : ViewBindingEpoxyModelWithHolder<WatchlistemojiRowItemBinding>() {

    @EpoxyAttribute
    @JvmField
    var emojiCategoryTitle: String? = null

    @EpoxyAttribute
    @JvmField
    var emojiCharacters: List<String>? = null

    /**
     * DoNotHash leaves the callback out of the model's equality, so a new lambda on each build
     * does not count as a change and force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var emojiSelectionCallback: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.watchlistemoji_row_item

    override fun WatchlistemojiRowItemBinding.bindViewBinding() {
        categoryTitleTextView.text = emojiCategoryTitle
        emojiCharactersLayout.setEmojis(emojiCharacters.orEmpty()) { emojiSelectionCallback?.invoke(it) }
    }
}
