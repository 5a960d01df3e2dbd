/*
 * Lists the ways holdings can be grouped, each with a label, display label and deep-link key;
 * STOCKS is displayed as None.
 */
package `in`.rensanix.common.portfolio

enum class HoldingsGroupByType(val text: String, val displayText: String, val deepLinkLabel: String) {
    STOCKS(text = "Stocks", displayText = "None", deepLinkLabel = "none"),
    MARKETCAP(text = "Market Cap", displayText = "Market Cap", deepLinkLabel = "marketCap"),
    SECTOR(text = "Sector", displayText = "Sector", deepLinkLabel = "sector"),
    SMALLCASES(text = "prirovia", displayText = "prirovia", deepLinkLabel = "prirovia")
}
