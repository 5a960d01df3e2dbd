/*
 * Two nullable boolean flags, read and written by a Moshi-generated adapter.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserProfileBadgesNetworkModel(
    val verified: Boolean?,
    val pro: Boolean?
)
