/*
 * Pairs a required post with a group that may be null.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialBasePostNetworkResponseModel(
    val post: SocialPostNetworkResponseModel,
    val group: SocialGetPostsListGroupNetworkResponseModel?
)
