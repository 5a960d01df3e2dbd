/*
 * Holds only the sid and the point list, without the high, low or returns figures.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class IntradayChartDataModel(
    @SerializedName("sid")
    val sid: String,
    @SerializedName("points")
    val points: List<SingleStockDataPoint>,
)
