/*
 * Groups the market states, each paired with a display label string.
 */
package `in`.rensanix.utils

object MarketUtils {
    enum class MarketStatus(private val label: String) {
        AFTER_MARKET("AFTER MARKET"),
        MARKET_CLOSED("MARKET CLOSED"),
        MARKET_OPEN("Market open");
    }
}
