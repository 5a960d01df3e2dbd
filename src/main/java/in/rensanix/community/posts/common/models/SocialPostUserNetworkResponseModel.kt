/*
 * Describes a post creator: a required id and badges object, with optional name, handle and dpUrl.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostUserNetworkResponseModel(
    val id: String,
    val name: String?,
    val handle: String?,
    val dpUrl: String?,
    val badges: SocialPostCreatorBadgesNetworkResponseModel
)
