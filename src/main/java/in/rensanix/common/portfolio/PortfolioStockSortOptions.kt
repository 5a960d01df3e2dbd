/*
 * Names the eight stock sort options; their declaration order sets their ordinals.
 */
package `in`.rensanix.common.portfolio

enum class PortfolioStockSortOptions {
    STOCK,
    LAST_TRADED_PRICE,
    ONE_DAY_CHANGE,
    QUANTITY,
    INVESTED,
    CURRENT_VALUE,
    PORTFOLIO_WEIGHT,
    PROFIT_N_LOSS
}
