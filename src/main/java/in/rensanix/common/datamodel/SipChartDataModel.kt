/*
 * Holds a sid, its chart points and a returns value read from JSON key "r".
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SipChartDataModel(
    val sid: String,
    val points: List<SingleStockDataPoint>,
    @Json(name = "r")val returns: Double
)
