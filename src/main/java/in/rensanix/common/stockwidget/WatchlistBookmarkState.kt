/*
 * Two states for whether a watchlist bookmark was added or removed.
 */
package `in`.rensanix.common.stockwidget

internal enum class WatchlistBookmarkState {
    ADDED,
    REMOVED
}
