/*
 * Holds one creator record parsed by Moshi: only id is required, and the JSON key handle maps to
 * username.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpaceInfoCreatorNetworkModel(
    val id: String,
    @Json(name = "handle")
    val username: String?,
    val name: String?,
    val dpUrl: String?,
    val badges: SocialCreatorBadgesNetworkModel?
)
