/*
 * Holds descriptive details of one equity as read from JSON by Moshi; every property is nullable,
 * and the JSON key "tradable" fills isTradable.
 */
package `in`.rensanix.stockwidget.models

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
    @Json(name = "tradable") val isTradable: Boolean?,
)
