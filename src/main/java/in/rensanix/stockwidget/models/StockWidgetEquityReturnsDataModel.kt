/*
 * Holds two nullable Double values, mapped by @Json names to the JSON keys "1y" and "1m".
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockWidgetEquityReturnsDataModel(@Json(name = "1y") val `1y`: Double?,
                                             @Json(name = "1m") val `1m`: Double?)
