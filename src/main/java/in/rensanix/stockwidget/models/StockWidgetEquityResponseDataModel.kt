/*
 * Declares the decoded equity response: info, ratios and tradable are required, while historical
 * defaults to an empty list when absent.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockWidgetEquityResponseDataModel(
        val info: StockWidgetEquityInfoDataModel,
        val ratios: StockWidgetEquityRatiosDataModel,
        val historical: List<StockWidgetChartDataPointNetworkModel> = listOf(),
        val tradable: Boolean)
