/*
 * Holds one year's revenue and profit from JSON. Every parameter has a default, so missing keys
 * give an empty year and zeros.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockFinancialYearToData(
        @SerializedName("year")
        val year: String = "",
        @SerializedName("revenue")
        val revenue: Double = 0.0,
        @SerializedName("profit")
        val profit: Double = 0.0
)
