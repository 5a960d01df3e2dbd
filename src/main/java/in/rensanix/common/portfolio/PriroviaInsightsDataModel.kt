/*
 * Immutable bundle of aggregate portfolio totals (weight, current and invested values, returns,
 * P&L percent, count) plus the best performing row.
 */
package `in`.rensanix.common.portfolio

data class PriroviaInsightsDataModel(
    val totalScPortfolioWeightPercentage: Int,
    val totalScCurrentValue: Double,
    val totalInvestedValue: Double,
    val totalScReturns: Double,
    val totalPAndLPercentage: Double,
    val totalPriroviaCount: Int,
    val bestPerformingPrirovia: PortfolioHoldingsPriroviaRowData
)
