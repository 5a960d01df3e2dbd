/*
 * Holds one quote; JSON keys h, l and c map to high, low and close, and all six fields are
 * required.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteDataModel(
    @Json(name = "sid")
    val sid: String,
    @Json(name = "price")
    val price: Double,
    @Json(name = "h")
    val high: Double,
    @Json(name = "l")
    val low: Double,
    @Json(name = "change")
    val change: String,
    @Json(name = "c")
    val close: Double
)
