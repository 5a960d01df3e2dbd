/*
 * Moshi JSON model for the news feed response; total and items become null when absent.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockFeedNewsListDataModel(
        @Json(name = "total") val total: Int? = null,
        @Json(name = "items") val items: List<SingleStockFeedNewsDataModel>? = null
)
