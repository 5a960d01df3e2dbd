/*
 * The sealed result of a watchlist capacity check; only the limit cases carry a WatchlistType and
 * a count.
 */
package `in`.rensanix.common.watchlist

sealed class WatchlistLimit {
    object Failed : WatchlistLimit()
    object Success : WatchlistLimit()
    data class MaxLimitReached(val assetType: WatchlistType, val maxLimit: Int) : WatchlistLimit()
    data class PartialMaxLimitReached(
        val itemsToBeAddedCount: Int,
        val assetType: WatchlistType
    ) : WatchlistLimit()
}
