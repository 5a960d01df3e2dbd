/*
 * Holds the optional sector of an equity's gic entry.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockWidgetEquityGicDataModel(
  val sector: String?
)
