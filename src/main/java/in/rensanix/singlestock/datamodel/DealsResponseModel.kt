/*
 * Deal responses keyed bb and insider, each a nullable periodic and cumulative aggregate.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class DealsResponseModel(
    @SerializedName("bb") val bbResponseModel: DealsAggregatedResponseModel?,
    @SerializedName("insider") val insiderResponseModel: DealsAggregatedResponseModel?
)
