/*
 * Holds the social user profile as exchanged in JSON. Only handle is required, and id falls back
 * to an empty string when it is not supplied.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserProfileNetworkModel(
    @Json(name = "handle") val handle: String,
    var name: String?,
    val interests: List<String>?,
    val dpUrl: String?,
    val summary: String?,
    val expSince: Int?,
    val badges: SocialUserProfileBadgesNetworkModel?,
    val social: List<SocialUserProfileSocialNetworkModel>?,
    val communication: Communication?,
    var id:String=""
)
