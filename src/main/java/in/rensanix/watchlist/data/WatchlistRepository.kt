/*
 * An in-memory map of watchlists keyed by id, kept in insertion order by LinkedHashMap and shared
 * as one Singleton instance.
 */
package `in`.rensanix.watchlist.data

import `in`.rensanix.watchlist.datamodel.WatchlistDataModel
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in user's watchlists by id, as last loaded; emptied when the user logs out. */
@Singleton
class WatchlistRepository @Inject constructor() {
    private val watchlists = LinkedHashMap<String, WatchlistDataModel>()

    /**
     * This returns a copy, so a caller iterating it is unaffected by a later replaceAll or
     * clearAll.
     */
    fun getAll(): Map<String, WatchlistDataModel> = watchlists.toMap()

    /** Whether any watchlist holds the asset [assetId]. */
    fun isInWatchlist(assetId: String): Boolean = watchlists.values.any { w -> w.constituents.any { it.assetId == assetId } }

    /** Drops every watchlist and its constituents. */
    fun clearAll() {
        // Each model's constituents are emptied first, so a WatchlistDataModel still held
        // elsewhere no longer reports any assets.
        watchlists.values.forEach { it.constituents = emptyList() }
        watchlists.clear()
    }

    /** Puts [all] in place of what is held. */
    fun replaceAll(all: Map<String, WatchlistDataModel>) {
        // Clearing first drops keys that are absent from all instead of keeping them from before.
        watchlists.clear()
        watchlists.putAll(all)
    }
}
