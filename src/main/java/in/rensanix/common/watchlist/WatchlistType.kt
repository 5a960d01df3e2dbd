/*
 * Pairs each watchlist kind with a display label and an identifier string.
 */
package `in`.rensanix.common.watchlist

enum class WatchlistType(val stringValue: String, val identifierString: String) {
    SECURITY("Equity", "SECURITY"),
    MUTUAL_FUND("Mutual Fund", "MUTUALFUND")
}
