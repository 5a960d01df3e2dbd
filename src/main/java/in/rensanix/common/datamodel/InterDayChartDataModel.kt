/*
 * Holds chart points under a sid; Moshi maps keys h, l, r to high, low, returns, and uses 0.0 for
 * each absent one.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterDayChartDataModel(
    val sid: String,
    val points: List<SingleStockDataPoint>,
    @Json(name = "h") val high: Double = 0.0,
    @Json(name = "l") val low: Double = 0.0,
    @Json(name = "r") val returns: Double = 0.0
)
