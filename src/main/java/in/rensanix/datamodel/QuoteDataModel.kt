/*
 * Holds one price quote parsed by Gson; the short JSON keys "h", "l" and "c" map to high, low and
 * close.
 */
package `in`.rensanix.datamodel

import com.google.gson.annotations.SerializedName

data class QuoteDataModel(
        @SerializedName("sid")
        val sid: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("h")
        val high: Double,
        @SerializedName("l")
        val low: Double,
        @SerializedName("change")
        val change: String,
        @SerializedName("c")
        val close: Double)
