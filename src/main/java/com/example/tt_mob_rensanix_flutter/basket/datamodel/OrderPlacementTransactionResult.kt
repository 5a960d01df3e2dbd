/*
 * Holds the list of transaction batches read from a JSON "batches" key.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPlacementTransactionResult(
    @Json(name = "batches")
    val batches: List<TransactionBatchItem>
)
