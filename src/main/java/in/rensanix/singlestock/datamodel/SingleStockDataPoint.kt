/*
 * Maps one Gson price point, filling time and lastPrice from JSON keys ts and lp.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockDataPoint(
    @SerializedName("ts") val time: String,
    @SerializedName("lp") val lastPrice: Double
)
