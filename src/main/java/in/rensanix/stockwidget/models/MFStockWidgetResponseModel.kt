/*
 * Holds a parsed response of info, ratios and chart points, with JSON "points" filling historical
 * and defaulting to empty.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFStockWidgetResponseModel(
    val info: MFStockWidgetInfoResponseModel,
    val ratios: MFStockWidgetRatioResponseModel,
    @param:Json(name="points") val historical: List<StockWidgetChartDataPointNetworkModel> = emptyList()
)
