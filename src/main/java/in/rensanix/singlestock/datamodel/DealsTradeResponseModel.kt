/*
 * Holds one deal or trade record read from JSON by Gson. Every field is nullable, so an absent key
 * leaves that field null.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class DealsTradeResponseModel(
    @SerializedName("pctTransacted")
    val pctTransacted: Double?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("tradeType")
    val tradeType: String?,
    @SerializedName("date")
    val date: String?,
)
