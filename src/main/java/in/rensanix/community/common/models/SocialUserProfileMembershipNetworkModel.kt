/*
 * Describes one membership: a role, space detail, optional plan and status, with constants naming
 * the joined and left statuses.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserProfileMembershipNetworkModel(
   val role: String,
   val space: SocialUserProfileSpaceDetail,
   val plan: String?,
   val status: String,
) {
   companion object {
      const val STATUS_JOINED = "joined"
      const val STATUS_LEFT = "left"
   }
}
