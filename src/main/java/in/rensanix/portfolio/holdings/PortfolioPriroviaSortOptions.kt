package `in`.rensanix.portfolio.holdings

/**
 * Keys for sorting prirovia holdings; stock holdings use their own option set.
 */
enum class PortfolioPriroviaSortOptions {
    INVESTED_AMOUNT,
    CURRENT_VALUE,
    PORTFOLIO_WEIGHT,
    PROFIT_N_LOSS
}
