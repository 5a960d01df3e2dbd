/*
 * Holds one peer search result; ticker, type, slug, sid and match are required, while JSON key
 * "quote" fills quotes.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockPeersSearchDataModel(
    val marketCap: Double?,
    val ticker: String,
    val name: String?,
    val type: String,
    val sector: String?,
    val slug: String,
    val sid: String,
    val match: String,
    @Json(name = "quote") val quotes: Quotes?
)
