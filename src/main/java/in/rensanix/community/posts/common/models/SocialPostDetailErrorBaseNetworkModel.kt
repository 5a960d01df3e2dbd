/*
 * Wraps an optional nested error object read from a JSON response body.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostDetailErrorBaseNetworkModel(
    val error: SocialPostDetailErrorNetworkModel?
)
