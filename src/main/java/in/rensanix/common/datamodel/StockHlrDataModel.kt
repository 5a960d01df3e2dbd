/*
 * Holds high, low, time, sid, flp and llp values, all required and non-null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockHlrDataModel(
  val high: Double,
  val low: Double,
  val time: String,
  val sid: String,
  val flp: Double,
  val llp: Double)
