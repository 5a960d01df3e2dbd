/*
 * Holds the history series for eps, price and revenue, each a non-null list of DataPoint parsed by
 * Gson.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class StockHistoryEstimates(
    @SerializedName("eps")
    val eps: List<DataPoint>,
    @SerializedName("price")
    val price: List<DataPoint>,
    @SerializedName("revenue")
    val revenue: List<DataPoint>
)
