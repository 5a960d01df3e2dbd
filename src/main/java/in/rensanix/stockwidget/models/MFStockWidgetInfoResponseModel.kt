/*
 * Holds five nullable text fields for the widget. @Json maps the wire keys subsector and
 * subsectorDesc to longer Kotlin names.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFStockWidgetInfoResponseModel(
    val name: String?,
    val sector: String?,
    @Json(name = "subsector") val subSector: String?,
    @Json(name = "subsectorDesc") val subSectorDescription: String?,
    @Json(name = "option") val option: String?
)
