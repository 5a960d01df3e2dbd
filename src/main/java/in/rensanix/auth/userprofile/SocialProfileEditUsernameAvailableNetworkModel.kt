package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

/**
 * isAvailable has no default, so a response lacking it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class SocialProfileEditUsernameAvailableNetworkModel(
    val isAvailable: Boolean
)
