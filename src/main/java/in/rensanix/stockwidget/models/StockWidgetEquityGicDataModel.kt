/*
 * Holds a sector name, which may be null or absent.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockWidgetEquityGicDataModel(val sector: String?)
