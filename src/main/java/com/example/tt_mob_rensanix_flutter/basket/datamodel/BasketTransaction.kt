/*
 * Holds the stock entries of a basket transaction under the JSON key config.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketTransaction(
    val config: List<BasketStockData>
)
