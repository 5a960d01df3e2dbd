/*
 * Posts response that pairs an optional group with a list of posts, both of which may be null.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SocialPostsListNetworkResponseModel(
    val group: SocialGetPostsListGroupNetworkResponseModel?,
    val posts: List<SocialPostNetworkResponseModel>?,
)
