/*
 * Pairs a sid with an initial price.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave sid null and initialPrice
 * 0.0.
 */
data class StockInitialPrice(
    @SerializedName("sid")
    val sid: String? = null,

    @SerializedName("initialPrice")
    val initialPrice: Double = 0.0
)
