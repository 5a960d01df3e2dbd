/*
 * Badge flags for a space creator, read from JSON through Moshi.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialCreatorBadgesNetworkModel(
    val verified: Boolean,
    val pro: Boolean
)
