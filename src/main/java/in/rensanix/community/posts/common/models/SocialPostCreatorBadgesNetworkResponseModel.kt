/*
 * Holds three nullable creator badge flags; only subscriber has a default.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostCreatorBadgesNetworkResponseModel(
    val verified: Boolean?,
    val pro: Boolean?,
    val subscriber: Boolean? = null
)
