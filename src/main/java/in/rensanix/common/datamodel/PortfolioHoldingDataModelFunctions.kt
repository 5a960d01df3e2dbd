/*
 * Sorts portfolio stock rows by a chosen option and builds a holding summary for one ticker.
 * sortStocksList sorts active rows by ticker or by a number chosen in sortValue, then appends
 * suspended rows.
 */
@file:JvmName("PortfolioHoldingDataModelKt")

package `in`.rensanix.common.datamodel

import `in`.rensanix.common.portfolio.PortfolioPriroviaDataModel
import `in`.rensanix.common.portfolio.PortfolioStockSortOptionPresentationModel
import `in`.rensanix.common.portfolio.PortfolioStockSortOptions
import `in`.rensanix.common.portfolio.PriroviaConstituents

fun List<PortfolioRowDataModel>.sortStocksList(sortOption: PortfolioStockSortOptionPresentationModel): List<PortfolioRowDataModel> {
    // partition keeps the original order inside each group, so suspended rows keep their incoming
    // order at the end.
    val (suspendedStocks, nonSuspendedStocks) = partition { row -> row.suspended}

    // Only active stocks are sorted; suspended ones are appended unsorted at the end.
    val sortedRows = when (sortOption.option) {
        PortfolioStockSortOptions.STOCK -> if (sortOption.isAsc) nonSuspendedStocks.sortedBy { it.ticker }
        else nonSuspendedStocks.sortedByDescending { it.ticker }
        else -> {
            if (sortOption.isAsc)
                // Nullable keys sort nulls first ascending and last descending; for LTP values 10,
                // null, 5 ascending gives null, 5, 10.
                nonSuspendedStocks.sortedBy { it.sortValue(sortOption.option) }
            else nonSuspendedStocks.sortedByDescending { it.sortValue(sortOption.option) }
        }
    }
    return (sortedRows + suspendedStocks)
}

/**
 * Any option not listed here, including STOCK, falls back to the last traded price.
 */
private fun PortfolioRowDataModel.sortValue(option: PortfolioStockSortOptions): Double? {
    return when (option) {
        PortfolioStockSortOptions.LAST_TRADED_PRICE -> ltp
        PortfolioStockSortOptions.ONE_DAY_CHANGE -> ltpPercent
        PortfolioStockSortOptions.INVESTED -> invested
        PortfolioStockSortOptions.CURRENT_VALUE -> current
        PortfolioStockSortOptions.PORTFOLIO_WEIGHT -> portfolioWeight
        PortfolioStockSortOptions.PROFIT_N_LOSS -> pAndL
        PortfolioStockSortOptions.QUANTITY -> quantity.toDouble()
        else -> ltp
    }
}

fun PortfolioPriroviaDataModel.toPriroviaHolding(holding: String): PriroviaHoldings {
    // Takes the first constituent whose ticker matches; a missing list or no match gives a null
    // stockHolding.
    val quantity = this.constituents?.firstOrNull { it.ticker == holding }?.quantity
    return PriroviaHoldings(
        title = name,
        iconUrl = imageUrl,
        stockHolding = quantity
    )
}
