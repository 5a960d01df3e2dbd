/*
 * Carries one basket stock entry, its sid, quantity and type, for Moshi JSON.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketStockData(val sid: String, val quantity: Int, val type: String)
