/*
 * Holds the historical eps, price and revenue series, mapped from JSON keys of those names.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockHistoryEstimates(
        @Json(name = "eps") val epsList: List<DataPoint>,
        @Json(name = "price") val priceList: List<DataPoint>,
        @Json(name = "revenue") val revenueList: List<DataPoint>)
