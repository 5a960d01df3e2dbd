/*
 * Holds a post's share, comment and reaction counts for JSON reading and writing.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostReactionCountNetworkModel(
    val share: Int,
    val comments: Int,
    val reactions: Int
)
