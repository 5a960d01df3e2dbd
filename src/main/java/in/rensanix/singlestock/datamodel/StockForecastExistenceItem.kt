/*
 * Holds one metric's forecast availability as an exists flag and a forecast date kept as a raw
 * string.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class StockForecastExistenceItem(
    @SerializedName("exists")
    val exists: Boolean,
    @SerializedName("forecastDate")
    val forecastDate: String
)
