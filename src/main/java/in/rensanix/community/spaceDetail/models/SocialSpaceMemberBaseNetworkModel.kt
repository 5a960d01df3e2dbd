/*
 * Holds one page of space members parsed from JSON: a count and the "memberships" array, which
 * default to 0 and empty when absent.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpaceMemberBaseNetworkModel(
    val count: Int = 0,
    @Json(name = "memberships")
    val members: List<SocialSpaceMembersNetworkModel> = emptyList<SocialSpaceMembersNetworkModel>()
)
