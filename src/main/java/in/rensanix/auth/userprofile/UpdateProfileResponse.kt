/*
 * Holds the social user profile carried under the "data" key of an update-profile response.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileResponse(
    val data: SocialUserProfileNetworkModel
)
