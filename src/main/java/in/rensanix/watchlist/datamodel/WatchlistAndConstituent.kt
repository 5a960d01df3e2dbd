/*
 * Pairs a watchlist with its constituent list so both can be passed together.
 */
package `in`.rensanix.watchlist.datamodel

data class WatchlistAndConstituent(
    val watchlistDbModel: WatchlistDataModel,
    val watchlistConstituents: List<WatchlistConstituentDataModel>
)
