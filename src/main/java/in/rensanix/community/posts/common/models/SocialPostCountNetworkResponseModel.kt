/*
 * Carries a post's reaction, comment, share and view counts, each defaulting to zero when absent.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostCountNetworkResponseModel(
    val reactions: Int = 0,
    val comments: Int = 0,
    val shares: Int = 0,
    val views: Int = 0
)
