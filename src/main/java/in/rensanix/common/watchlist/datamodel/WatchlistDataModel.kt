/*
 * Describes a watchlist whose JSON _id key maps to id, and classifies it into a WatchlistType by
 * its assetClass string.
 */
package `in`.rensanix.common.watchlist.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.common.watchlist.WatchlistType

@JsonClass(generateAdapter = true)
data class WatchlistDataModel(
    @Json(name = "_id")
    val id: String,
    val title: String,
    val assetClass: String,
    val icon: String,
    val constituents: List<WatchlistConstituentDataModel>
) {
    /**
     * Any assetClass other than the SECURITY identifier, including unknown or empty strings,
     * yields MUTUAL_FUND.
     */
    fun getAssetTypeOfWatchlist() = if (assetClass == WatchlistType.SECURITY.identifierString) {
        WatchlistType.SECURITY
    } else {
        WatchlistType.MUTUAL_FUND
    }
}
