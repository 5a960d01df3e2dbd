/*
 * Holds an inter-day series of points for one sid. Its high, low and returns figures come from the
 * one-letter JSON keys "h", "l" and "r".
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class InterDayChartDataModel(
    @SerializedName("sid")
    val sid: String,
    @SerializedName("points")
    val points: List<SingleStockDataPoint>,
    @SerializedName("h")
    val high: Double,
    @SerializedName("l")
    val low: Double,
    @SerializedName("r")
    val returns: Double,
)
