/*
 * Pairs a stock id from "sid" with its nested stock object, read by Gson.
 */
package `in`.rensanix.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockDataModel(
        @SerializedName("sid")
        val sid: String,
        @SerializedName("stock")
        val stock: SingleStock
)
