/*
 * Holds basic stock details parsed by Gson; every text field may be null.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockInfo(
        @SerializedName("ticker")
        val ticker: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("exchange")
        val exchange: String?,
        @SerializedName("sector")
        val sector: String? = null,
        @SerializedName("tradable")
        val isTradable: Boolean = false
)
