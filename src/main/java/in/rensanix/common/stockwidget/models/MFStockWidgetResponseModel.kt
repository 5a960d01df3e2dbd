/*
 * Holds a fund widget's info, ratios and chart points; when the JSON has no "points" key, the
 * history is an empty list.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFStockWidgetResponseModel(
    val info: MFStockWidgetInfoResponseModel,
    val ratios: MFStockWidgetRatioResponseModel,
    @Json(name = "points") val historical: List<StockWidgetChartDataPointNetworkModel> = emptyList()
)
