package `in`.rensanix.portfolio.holdings

/**
 * Stock sorting adds price and one-day change, which prirovia sorting lacks.
 */
enum class PortfolioStockSortOptions {
    LAST_TRADED_PRICE,
    ONE_DAY_CHANGE,
    INVESTED,
    CURRENT_VALUE,
    PORTFOLIO_WEIGHT,
    PROFIT_N_LOSS
}
