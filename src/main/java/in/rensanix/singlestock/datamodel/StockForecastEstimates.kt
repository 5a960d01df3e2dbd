/*
 * Holds forecast estimates for eps, price and revenue, parsed by Gson; each one is nullable.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class StockForecastEstimates(
    @SerializedName("eps")
    val eps: StockForecastItem?,
    @SerializedName("price")
    val price: StockForecastItem?,
    @SerializedName("revenue")
    val revenue: StockForecastItem?
)
