package `in`.rensanix.common.search

import com.squareup.moshi.JsonClass

/** The NAV quote of a mutual fund in a search response. */
@JsonClass(generateAdapter = true)
data class SearchResponseMFQuote(
    val navClose: Double? = null,
    val navChange1Day: Double? = null
)
