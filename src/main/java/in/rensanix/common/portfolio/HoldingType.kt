/*
 * Portfolio holding groupings, each with a label and a display label.
 */
package `in`.rensanix.common.portfolio

enum class HoldingType(val text: String, val displayText: String) {
    STOCKS("Stocks", "None"),
    MARKETCAP("Market Cap", "Market Cap"),
    SECTOR("Sector", "Sector"),
    SMALLCASES("prirovia", "prirovia")
}
