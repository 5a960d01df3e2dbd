/*
 * JSON wrapper holding one required list under the profiles key.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilesList(
    val profiles: List<SocialUserProfileNetworkModel>
)
