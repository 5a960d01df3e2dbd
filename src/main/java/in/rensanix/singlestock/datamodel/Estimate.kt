/*
 * Groups four summary figures of one estimate, read from JSON by Gson: high, low, median and mean.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class Estimate(
    @SerializedName("high")
    val high: Double,
    @SerializedName("low")
    val low: Double,
    @SerializedName("median")
    val median: Double,
    @SerializedName("mean")
    val mean: Double,
)
