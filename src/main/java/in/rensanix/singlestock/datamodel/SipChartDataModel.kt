/*
 * Carries SIP chart data for one sid: its point series, plus a returns value read from the short
 * JSON key r.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SipChartDataModel(
    @SerializedName("sid")
    val sid: String,
    @SerializedName("points")
    val points: List<SingleStockDataPoint>,
    @SerializedName("r")
    val returns: Double
)
