/*
 * Pairs each holding category with the display label it carries.
 */
package `in`.rensanix.portfolio.holdings

enum class HoldingType(val text: String) {
    STOCKS("Stocks"),
    SMALLCASES("smallcases")
}
