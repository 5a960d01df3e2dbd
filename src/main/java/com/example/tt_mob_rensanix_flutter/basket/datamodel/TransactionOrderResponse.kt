/*
 * Wraps one order-placement result found under the JSON key "data".
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this wrapper.
 */
@JsonClass(generateAdapter = true)
data class TransactionOrderResponse(
    @Json(name="data")
    val data: OrderPlacementTransactionResult
)
