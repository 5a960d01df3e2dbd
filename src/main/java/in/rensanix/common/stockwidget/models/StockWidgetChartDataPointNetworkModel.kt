/*
 * Holds one chart point: a time string read from "ts" and a price read from "lp", which is 0.0
 * when missing.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockWidgetChartDataPointNetworkModel(
    @Json(name = "ts")val time: String,
    @Json(name = "lp") val lastPrice: Double = 0.0)
