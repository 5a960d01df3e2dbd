/*
 * Holds a stock's events as upcoming and past lists, which default to empty when omitted in Kotlin
 * construction.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockEventCollection(
    @SerializedName("upcoming")
    val upcoming: List<SingleStockEventDataModel> = emptyList(),
    @SerializedName("past") val past: List<SingleStockEventDataModel> = emptyList()
)
