/*
 * Pairs an optional sid with an initialPrice that defaults to 0.0.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInitialPrice(
  val sid: String? = null,
  val initialPrice: Double = 0.00)
