/*
 * Groups deal trade records into periodic and cumulative lists, either of which may be null.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class DealsAggregatedResponseModel(
    @SerializedName("periodic") val periodic: List<DealsTradeResponseModel>?,
    @SerializedName("cumulative") val cumulative: List<DealsTradeResponseModel>?
)
