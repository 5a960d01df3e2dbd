/*
 * Request body that pairs a device ID with a list of view-count groups.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialViewCountNetworkRequest(
    val groups: List<SocialViewCountGroupsNetworkRequest>,
    val deviceId: String
)
