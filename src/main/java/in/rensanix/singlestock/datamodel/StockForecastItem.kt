/*
 * Describes one forecast metric parsed by Gson from the keys estimate, valueType, scale, unit and
 * date.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Only estimate must be given; the defaults (empty strings, scale 1) apply when the object is
 * built in Kotlin.
 */
data class StockForecastItem(
    @SerializedName("estimate")
    val estimate: Estimate,
    @SerializedName("valueType")
    val valueType: String = "",
    @SerializedName("scale")
    val scale: Int = 1,
    @SerializedName("unit")
    val unit: String = "",
    @SerializedName("date")
    val date: String =""
)
