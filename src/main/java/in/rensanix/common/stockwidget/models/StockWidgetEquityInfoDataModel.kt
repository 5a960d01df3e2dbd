/*
 * Describes an equity with eight nullable fields, so any of them may be absent. The JSON key
 * "tradable" maps to isTradable.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockWidgetEquityInfoDataModel(
  val ticker: String?,
  val name: String?,
  val gic: StockWidgetEquityGicDataModel?,
  val description: String?,
  val exchange: String?,
  val sector: String?,
  val type: String?,
  @Json(name = "tradable") val isTradable: Boolean?
)
