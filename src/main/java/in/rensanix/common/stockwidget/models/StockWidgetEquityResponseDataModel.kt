package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonClass

/**
 * Response data model corresponding to the Equity(Stocks)
 * widget.
 */
@JsonClass(generateAdapter = true)
data class StockWidgetEquityResponseDataModel(
    val info: StockWidgetEquityInfoDataModel,

    val ratios: StockWidgetEquityRatiosDataModel,

    val historical: List<StockWidgetChartDataPointNetworkModel> = emptyList(),

    val tradable: Boolean
)
