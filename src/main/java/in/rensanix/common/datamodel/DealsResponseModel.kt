/*
 * Pairs the aggregated deals under the "bb" key with those under the "insider" key; either side
 * may be null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsResponseModel(
    @Json(name = "bb")
    val bbResponseModel: DealsAggregatedResponseModel?,
    @Json(name = "insider")
    val insiderResponseModel: DealsAggregatedResponseModel?,
)
