/*
 * Moshi model of a space membership change: five required strings, with membershipId mapped to
 * JSON key "id".
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpaceMemberChangeNetworkModel(
    @Json(name = "id")
    val membershipId: String,
    val spaceId: String,
    val userId: String,
    val status: String,
    val level: String
)
