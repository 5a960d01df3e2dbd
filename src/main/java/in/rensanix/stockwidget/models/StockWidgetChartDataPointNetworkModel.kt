/*
 * One chart point: JSON ts becomes time, and lp becomes lastPrice, which defaults to 0.0.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockWidgetChartDataPointNetworkModel(
    @param:Json(name="ts") val time: String,
    @param:Json(name="lp") val lastPrice: Double = 0.0
)
