/*
 * Maps JSON "count" to addedToBasketCount and "basket" to basketItems, and both are non-null
 * properties.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistBasketResponse(
    @Json(name = "count")
    val addedToBasketCount: Int,

    @Json(name = "basket")
    val basketItems: BasketStockSecuritiesData,
)
