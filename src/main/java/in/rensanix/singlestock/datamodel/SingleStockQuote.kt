/*
 * Holds one price quote for the stock identified by sid, parsed from JSON through the
 * SerializedName keys.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable or has a default, and change is kept as a String, unlike the numeric price
 * fields.
 */
data class SingleStockQuote(
    @SerializedName("volume")
    val volume: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("high")
    val high: Double,
    @SerializedName("low")
    val low: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("change")
    val change: String,
    @SerializedName("close")
    val close: Double,
    @SerializedName("sid")
    val sid: String
)
