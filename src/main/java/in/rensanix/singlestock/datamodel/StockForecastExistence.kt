/*
 * Maps a JSON object that tells, for each of eps, price and revenue, whether a forecast exists and
 * its date.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class StockForecastExistence(
    @SerializedName("eps")
    val eps: StockForecastExistenceItem,
    @SerializedName("price")
    val price: StockForecastExistenceItem,
    @SerializedName("revenue")
    val revenue: StockForecastExistenceItem
)
