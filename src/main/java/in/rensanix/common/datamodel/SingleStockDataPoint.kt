/*
 * Holds a time string and lastPrice read from JSON keys ts and lp; neither has a default.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockDataPoint(
	@Json(name = "ts") val time: String,
	@Json(name = "lp") val lastPrice: Double
)
