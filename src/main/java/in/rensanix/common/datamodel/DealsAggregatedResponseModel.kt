/*
 * Holds the periodic and cumulative deal lists from the JSON keys periodic and cumulative; either
 * list may be null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsAggregatedResponseModel(
    @Json(name = "periodic") val periodicList: List<DealsTradeResponseModel>?,
    @Json(name = "cumulative") val cumulativeList: List<DealsTradeResponseModel>?
)
