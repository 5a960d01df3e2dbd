/*
 * Holds descriptive fields parsed from JSON and maps wire names such as "subsectorDesc" to
 * property names; mfId falls back to an empty string when its key is absent, and every other field
 * may be null.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFStockWidgetInfoResponseModel(
    val mfId: String = "",
    val name: String?,
    val sector: String?,
    val direct: Boolean?,
    @Json(name = "subsector") val subSector: String?,
    @Json(name = "subsectorDesc") val subSectorDescription: String?,
    @Json(name = "option") val option: String?
)
