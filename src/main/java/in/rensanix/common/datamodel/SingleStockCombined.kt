/*
 * Gathers the separately loaded pieces of one stock's data into a single value, with each piece
 * wrapped in its own Result.
 */
package `in`.rensanix.common.datamodel

import `in`.rensanix.common.singlestock.overview.ui.StockOverviewInvestorPresentationUiModel
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result

/**
 * Only portfolioConnectBanner is a plain nullable value instead of a Result. Inside the Results,
 * the values and the elements of the key-ratio and scorecard lists may also be null.
 */
data class SingleStockCombined(
    val overview: Result<SingleStockOverview?>,
    val summary: Result<SingleStockSummary?>,
    val quote: Result<List<SingleStockQuote>?>,
    val singleStockForecast: Result<SingleStockForecast?>,
    val forecastAvailability: Result<StockForecastExistence?>,
    val keyRatioMatricOrder: Result<List<KeyRatioMiniDto?>?>,
    val investorPresentation: Result<StockOverviewInvestorPresentationUiModel?>,
    val scoreCard: Result<List<StockScorecardDataModel?>?>,
    val portfolioConnectBanner: StockPortfolioConnectUiModel?
)
