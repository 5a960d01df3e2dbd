/*
 * Holds one quote record for a sid: prices, change, volume and a date string, all required.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quotes(
    val sid: String,
    val price: Double,
    val close: Double,
    val change: Double,
    val high: Double,
    val low: Double,
    val volume: Int,
    val date: String
)
