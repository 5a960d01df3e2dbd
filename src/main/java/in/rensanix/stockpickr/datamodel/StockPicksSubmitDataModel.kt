/*
 * Request body holding a segment and a sid list, serialized under "sids".
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockPicksSubmitDataModel (val segment: String, @Json(name = "sids") val sidList: List<String>)
