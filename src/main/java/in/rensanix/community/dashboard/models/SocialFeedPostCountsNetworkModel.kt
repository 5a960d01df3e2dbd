/*
 * Holds a post's comment, reaction, share and view counts, each null when absent; views keys on
 * its property name.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialFeedPostCountsNetworkModel(
    @Json(name = "comments") val comments: Int?,
    @Json(name = "reactions") val reactions: Int?,
    @Json(name = "shares") val shares: Int?,
    val views: Int?
)
