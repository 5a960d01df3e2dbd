/*
 * Pairs a backL string with a value that may be null.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class KeyMetricRatioDataModel(
    @SerializedName("backL")
    val backL: String,
    @SerializedName("value")
    val value: Double?
)
