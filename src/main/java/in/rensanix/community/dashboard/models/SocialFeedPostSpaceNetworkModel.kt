/*
 * Holds a post's space or group: its id, name, type and dpUrl, each possibly missing.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialFeedPostSpaceNetworkModel(
    val id: String?,
    val name: String?,
    val type: String?,
    val dpUrl: String?
)
