/*
 * Search response holding a total count and the result list from JSON key items.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockPeersSearchResponse(
    val total: Int,
    @Json(name = "items") val searchResults: List<StockPeersSearchDataModel>,
)
