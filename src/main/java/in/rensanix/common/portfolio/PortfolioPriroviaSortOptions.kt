package `in`.rensanix.common.portfolio

/**
 * Fields the portfolio prirovia list can be sorted by.
 */
enum class PortfolioPriroviaSortOptions {
    INVESTED_AMOUNT,
    CURRENT_VALUE,
    PORTFOLIO_WEIGHT,
    PROFIT_N_LOSS,
}
