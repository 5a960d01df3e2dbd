/*
 * Models each outcome of adding assets to watchlists as a sealed type, so observers can handle
 * every case exhaustively with a when.
 */
package `in`.rensanix.common.watchlist

import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel

sealed class CreateWatchlistState {
    object WatchlistSelectionSheet : CreateWatchlistState()
    class WatchlistUpdated(
        val updateWatchlist: List<WatchlistDataModel>,
        val assetIds: List<String>,
        val watchlistType: WatchlistType
    ) : CreateWatchlistState()

    /**
     * watchlistItem is nullable, so a handler must cope with no watchlist being named.
     */
    class WatchlistFull(
        val message: String,
        val watchlistItem: WatchlistDataModel?,
        val assetIds: List<String>,
        val watchlistType: WatchlistType
    ): CreateWatchlistState()

    /**
     * Keeps the assets and type, so a handler still holds the original request.
     */
    class Error(val error: String, val assets: List<String>, val watchlistType: WatchlistType) : CreateWatchlistState()
    data class Data(val data: List<WatchlistDataModel>) : CreateWatchlistState()
    /**
     * Unlike WatchlistUpdated, this case also carries itemsToBeAddedCount.
     */
    class WatchlistUpdatedPartially(
        val updateWatchlist: List<WatchlistDataModel>,
        val itemsToBeAddedCount: Int, val assetIds: List<String>, val watchlistType: WatchlistType
    ) : CreateWatchlistState()
    object Empty : CreateWatchlistState()
}
