/*
 * Converts each parsed search response item into the display model for its kind. List items and
 * mutual fund items both become SearchOtherResultsDataModel, while profile, space and Prirovia
 * items each get their own model. Nullable image and icon URLs collapse to empty strings, so the
 * result models never hold a null URL.
 */
package `in`.rensanix.common.search

import `in`.rensanix.utils.extensions.formatTwoDecimals

/**
 * The when has no else branch and is used as an expression, so it compiles only while these five
 * branches cover every subtype of SearchResponseListBaseItem; a new subtype needs its own branch
 * here.
 */
fun SearchResponseListBaseItem.toSearchResultDataModel(): SearchResultDataModel {
    // Profile items read their verification and pro flags from their own badges. Space items
    // instead flatten the creator's handle, name, id and badge flags into the result.
    return when (this) {
        is SearchResponseListBaseItem.SearchResponseListItem -> SearchOtherResultsDataModel(
            marketCap = this.marketCap,
            ticker = this.ticker,
            name = this.name,
            type = this.type,
            sector = this.sector,
            slug = this.slug,
            sid = this.id,
            match = this.match,
            score = this.score,
            quote = this.quote,
            brandId = this.brandId,
            stockName = this.stockName
        )
        is SearchResponseListBaseItem.SearchResponseListMFItem -> {
            // Mutual fund quotes are mapped onto the stock quote shape: NAV as price, 1-day NAV change as change
            val quote = SearchResponseStockQuote(
                0,
                "",
                0.0,
                0.0,
                this.quote?.navClose ?: 0.0,
                this.quote?.navChange1Day?.formatTwoDecimals() ?: "0.0",
                0.0,
                ""
            )
            // Fund items have no ticker, so option fills ticker and the fund type also serves as
            // sector, while market cap, brand id and stock name stay null. If the quote or a field
            // is missing, the quote built above carries 0.0 for the price and "0.0" for the
            // change.
            SearchOtherResultsDataModel(
                marketCap = null,
                ticker = this.option,
                name = this.name,
                type = this.type,
                sector = this.type,
                slug = this.slug,
                sid = this.id,
                match = this.match,
                score = this.score,
                quote = quote,
                brandId = null,
                stockName = null
            )
        }
        is SearchResponseListBaseItem.SearchResponseProfileItem -> SearchProfileResultDataModel(
            name = this.name,
            type = this.type,
            sid = this.id,
            match = this.match,
            score = this.score,
            dpUrl = this.dpUrl ?: "",
            handle = this.handle,
            isVerified = this.badges.isVerified,
            isPro = this.badges.isPro
        )
        is SearchResponseListBaseItem.SearchResponseSpaceItem -> SearchSpaceResultDataModel(
            name = this.name,
            type = this.type,
            id = this.id,
            match = this.match,
            score = this.score,
            dpUrl = this.dpUrl ?: "",
            memberCount = this.memberCount,
            creatorHandle = this.creator.handle,
            creatorName = this.creator.name,
            isVerified = this.creator.badges.isVerified,
            isPro = this.creator.badges.isPro,
            creatorId = this.creator.id
        )
        is SearchResponseListBaseItem.SearchResponsePriroviaItem -> SearchPriroviaResultDataModel(
            name = this.name,
            type = this.type,
            id = this.id,
            match = this.match,
            score = this.score,
            iconUrl = this.iconUrl ?: "",
            manager_name = this.manager_name,
            scid = this.scid
        )
    }
}
