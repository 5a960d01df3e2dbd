/*
 * Holds a single stock quote, with JSON keys matching the property names.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockQuote(
    val volume: Int,
    val date: String,
    val high: Double,
    val low: Double,
    val price: Double,
    val change: String,
    val close: Double,
    val sid: String
)
