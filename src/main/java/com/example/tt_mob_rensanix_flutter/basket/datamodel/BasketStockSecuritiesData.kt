/*
 * Wraps a list of basket stock entries under the JSON key securities.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketStockSecuritiesData(val securities: List<BasketStockData>)
