/*
 * Holds three nullable forecast figures, with the JSON key "12mEpsg" mapped to a backtick-quoted
 * property.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockForecast(val upside: Double?,@Json(name = "12mEpsg") val `12mEpsg`: Double?, @Json(name = "estrvng") val estrvng: Double?)
