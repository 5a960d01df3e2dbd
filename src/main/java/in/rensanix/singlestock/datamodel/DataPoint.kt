/*
 * Dated value read via Gson; changePercent comes from JSON key change, nullable.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class DataPoint(
    @SerializedName("date") val date: String,
    @SerializedName("value") val value: Double,
    @SerializedName("change") val changePercent: Double?
)
