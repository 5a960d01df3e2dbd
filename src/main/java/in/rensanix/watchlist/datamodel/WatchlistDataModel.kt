/*
 * Gson-mapped watchlist header with an attached constituent list, a derived asset type and display
 * name, and a lookup of a constituent by asset id.
 */
package `in`.rensanix.watchlist.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.watchlist.WatchlistType

data class WatchlistDataModel(
    @SerializedName("_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("assetClass") val assetClass: String,
    @SerializedName("icon") val icon: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy leave it out.
     * Callers set it after construction.
     */
    var constituents = listOf<WatchlistConstituentDataModel>()

    /**
     * Only an exact "SECURITY" gives SECURITY; any other assetClass, for example "BOND", falls to
     * MUTUAL_FUND.
     */
    val assetTypeOfWatchlist: WatchlistType
        get() = if (assetClass == WatchlistType.SECURITY.identifierString) WatchlistType.SECURITY else WatchlistType.MUTUAL_FUND
    val watchlistName : String
        get() = "$icon $title"


    /**
     * Linear scan that returns the first constituent whose assetId equals sid, or null when none
     * match or the list is empty.
     */
    fun getStockItem(sid: String): WatchlistConstituentDataModel? {
        for (stockItem in constituents) {
            if (stockItem.assetId == sid) {
                return stockItem
            }
        }
        return null
    }
}
