/*
 * Watchlist asset kinds, each pairing a display label with the identifier that assetClass values
 * are compared against.
 */
package `in`.rensanix.watchlist

enum class WatchlistType(val stringValue: String, val identifierString: String) {
    SECURITY("Equity", "SECURITY"),
    MUTUAL_FUND("Mutual Fund", "MUTUALFUND")
}
