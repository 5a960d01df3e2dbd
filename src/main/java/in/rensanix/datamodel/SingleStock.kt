/*
 * Wraps the stock details that Gson reads from the "info" key.
 */
package `in`.rensanix.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.singlestock.datamodel.SingleStockInfo

data class SingleStock(
        @SerializedName("info")
        val info: SingleStockInfo)
