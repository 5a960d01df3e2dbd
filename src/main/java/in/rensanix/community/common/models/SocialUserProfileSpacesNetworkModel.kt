/*
 * Moshi-serialized wrapper around a list of membership models, with companion constants naming the
 * admin and member roles.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserProfileSpacesNetworkModel(
    val memberships: List<SocialUserProfileMembershipNetworkModel>
) {
    companion object {
        const val ROLE_ADMIN = "admin"
        const val ROLE_MEMBER = "member"
    }
}
