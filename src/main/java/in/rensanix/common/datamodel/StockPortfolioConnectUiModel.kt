/*
 * Holds two optional URL strings, bgUrl and ctaUrl; either may be null.
 */
package `in`.rensanix.common.datamodel

data class StockPortfolioConnectUiModel(
    val bgUrl: String?,
    val ctaUrl: String?
)
