package `in`.rensanix.common.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The marks shown next to a profile in search results. */
@JsonClass(generateAdapter = true)
data class Badges(
    @Json(name = "verified") val isVerified: Boolean,
    @Json(name = "pro") val isPro: Boolean
)
