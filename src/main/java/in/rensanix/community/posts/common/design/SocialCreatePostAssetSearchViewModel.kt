/*
 * Models for asset search: SearchItems is one result row bound to the result layout, and
 * SocialAssetSearchViewDismissed is a layout-less event sent when the search card is closed.
 */
package `in`.rensanix.community.posts.common.design

import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewModel

import java.util.Locale

sealed class SocialCreatePostAssetSearchViewModel : BaseViewModel {

    data class SearchItems(
        val id: String,
        val imgUrl: String,
        val title: String,
        val description: String,
        val spanHighlightTitle: String,
        val type: String,
        val slug: String
    ) : SocialCreatePostAssetSearchViewModel() {
        override val layoutRes: Int = R.layout.item_asset_search_result

        /**
         * "mutualfund" becomes "Mutual Fund"; other types get a US-locale capital, e.g. "stock"
         * gives "Stock".
         */
        val displayType: String get() = if (type == "mutualfund") "Mutual Fund" else type.capitalize(Locale.US)
    }

    object SocialAssetSearchViewDismissed : SocialCreatePostAssetSearchViewModel() {
        override val layoutRes: Int = 0
    }
}
