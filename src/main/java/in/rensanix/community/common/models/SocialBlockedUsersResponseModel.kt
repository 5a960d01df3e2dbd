/*
 * Blocked-users response with a single `blocked` list of strings, read and written through Moshi.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialBlockedUsersResponseModel(
    val blocked: List<String>
)
