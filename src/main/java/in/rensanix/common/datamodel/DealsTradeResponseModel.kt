/*
 * One trade record whose JSON keys equal its property names; every field is nullable.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsTradeResponseModel(
    val pctTransacted: Double?,
    val value: Double?,
    val tradeType: String?,
    val date: String?,
)
