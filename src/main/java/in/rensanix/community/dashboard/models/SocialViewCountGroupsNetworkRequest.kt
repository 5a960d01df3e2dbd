/*
 * Moshi-serialisable request body pairing a type string with an id.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialViewCountGroupsNetworkRequest(
    val type: String,
    val id: String
)
