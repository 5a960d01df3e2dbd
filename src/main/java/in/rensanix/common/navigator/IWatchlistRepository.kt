/*
 * Defines watchlist storage: read all watchlists keyed by String, change an asset's membership
 * across several watchlists in one call, save one, assign assets to a single watchlist, and look
 * up the default per type.
 */
package `in`.rensanix.common.navigator

import `in`.rensanix.common.watchlist.WatchlistLimit
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel

interface IWatchlistRepository {
    suspend fun getAllWatchlists(): Map<String, WatchlistDataModel>
    suspend fun updateStockInWatchlist(
        assetIds: String,
        updatedWatchlists: List<Pair<String, Boolean>>,
        assetType: WatchlistType
    ): WatchlistLimit

    suspend fun saveWatchlist(model: WatchlistDataModel): Pair<Boolean, String?>
    suspend fun oneClickAssign(
        assetIds: List<String>,
        assetType: WatchlistType,
        watchlistId: String?
    ): WatchlistLimit?
    suspend fun getDefaultWatchlist(watchlistType: WatchlistType): String?
}
