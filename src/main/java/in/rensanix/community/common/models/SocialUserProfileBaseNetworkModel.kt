/*
 * Moshi model of a profile response: an optional user plus spaces and chats lists that default to
 * empty when their keys are absent.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonClass
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel

@JsonClass(generateAdapter = true)
data class SocialUserProfileBaseNetworkModel(
    val user: SocialUserProfileNetworkModel?,
    val spaces: List<SocialUserProfileSpacesNetworkModel> = emptyList(),
    val chats: List<SocialUserProfileChatsNetworkModel> = emptyList()
)
