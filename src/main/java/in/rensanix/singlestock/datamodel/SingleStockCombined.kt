/*
 * Bundles a stock's separately loaded sections into one immutable value, with each section in its
 * own Result, so one section's outcome is kept apart from the others.
 */
package `in`.rensanix.singlestock.datamodel

import `in`.rensanix.common.datamodel.KeyRatioMiniDto
import `in`.rensanix.common.datamodel.SingleStockInvestmentChecklistItem
import `in`.rensanix.common.singlestock.overview.ui.StockOverviewInvestorPresentationUiModel
import `in`.rensanix.utils.Result

/**
 * The basic and pro checklists share one item type and differ only in which field holds them.
 */
data class SingleStockCombined(
    val overview: Result<SingleStockOverview>,
    val summary: Result<SingleStockSummary>,
    val quote: Result<List<SingleStockQuote>>,
    val investmentCheckListBasic: Result<List<SingleStockInvestmentChecklistItem>>,
    val investmentCheckListPro: Result<List<SingleStockInvestmentChecklistItem>>,
    val singleStockForecast: Result<SingleStockForecast>,
    val forecastAvailability: Result<StockForecastExistence>,
    val keyRatioMatricOrder: Result<List<KeyRatioMiniDto>>,
    val investorPresentation: Result<StockOverviewInvestorPresentationUiModel>
)
