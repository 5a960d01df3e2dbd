/*
 * User record read from JSON: id and handle must be non-null, while name, dpUrl and badges may be
 * null.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpaceMembersUserNetworkModel(
    val id: String,
    val handle: String,
    val name: String?,
    val dpUrl: String?,
    val badges: SocialCreatorBadgesNetworkModel?
)
