/*
 * Wraps one transaction payload under the JSON key transaction.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketTransactionResponse(
    val transaction: BasketTransactionResponseData
)
