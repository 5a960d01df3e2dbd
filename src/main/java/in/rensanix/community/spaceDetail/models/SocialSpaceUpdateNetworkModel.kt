package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The fields of a space that its edit screen sends; the id goes in the path, not the body. */
@JsonClass(generateAdapter = true)
data class SocialSpaceUpdateNetworkModel(
    @Json(ignore = true) val id: String = "",
    @Json(name = "name") val spaceName: String?,
    @Json(name = "summary") val description: String?,
    val topics: List<String>?,
    val dpUrl: String?,
)
