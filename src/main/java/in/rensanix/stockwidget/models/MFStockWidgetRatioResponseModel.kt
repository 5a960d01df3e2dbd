/*
 * Holds eight nullable Double figures for the widget. @Json maps wire keys such as ret1m, nav1yMax
 * and retCagr to the Kotlin property names.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFStockWidgetRatioResponseModel(
    @Json(name = "ret1m") val return1M: Double?,
    @Json(name = "ret1y") val return1Y: Double?,
    @Json(name = "nav1yMax") val nav1YMax: Double?,
    @Json(name = "nav1yMin") val nav1YMin: Double?,
    val aum: Double?,
    @Json(name = "retCagr") val cagr: Double?,
    val expRatio: Double?,
    val navClose: Double?
)
