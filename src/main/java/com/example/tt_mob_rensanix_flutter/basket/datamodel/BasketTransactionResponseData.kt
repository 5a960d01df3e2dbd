/*
 * Describes a basket transaction as read from JSON. The keys id and gatewayTxnId map to renamed
 * properties, and filled defaults to 0 when absent.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketTransactionResponseData(
    @Json(name = "id") val gatewayId: String,
    val buyAmount: Double?,
    val sellAmount: Double?,
    val completedDate: String?,
    val filled: Int? = 0,
    @Json(name = "gatewayTxnId") val gatewayTransactionId: String,
    val config: List<BasketStockData>,
    val orders: List<TransactionOrderItemMoshi>,
    val status: String,
    val variety: String?,
    val userId: String
)
