/*
 * Pairs a sid string with a list of SingleStockDataPoint entries for Moshi JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntradayChartDataModel(
    val sid: String,
    val points: List<SingleStockDataPoint>
)
