/*
 * Pairs two Boolean flags for whether the stock and Mf portfolios have been imported.
 */
package `in`.rensanix.auth.userprofile

data class UserHoldingsStatus(
    val isStockPortfolioImported: Boolean,
    val isMfPortfolioImported: Boolean
)
