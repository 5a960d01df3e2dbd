/*
 * Pairs a date string with share-holding data parsed by Gson, which may be absent.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockHoldingDataModel(
    @SerializedName("date")
    val date: String,
    @SerializedName("data")
    val data: StockShareHoldingData?
)
