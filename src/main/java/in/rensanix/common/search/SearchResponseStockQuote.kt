package `in`.rensanix.common.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Stock quote data in a search response;
 * its Moshi compatible JsonAdapter is generated using the @JsonClass annotation
 */
@JsonClass(generateAdapter = true)
data class SearchResponseStockQuote(
    @Json(name = "volume")
    val volume: Int?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "high")
    val high: Double = 0.0,
    @Json(name = "low")
    val low: Double = 0.0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "change")
    val change: String = "0.0",
    @Json(name = "close")
    val close: Double = 0.0,
    @Json(name = "sid")
    val sid: String?
)
