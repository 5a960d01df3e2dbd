/*
 * Moshi-serializable social network entry whose count defaults to zero when absent.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserProfileSocialNetworkModel(
    val type: String?,
    val handle: String?,
    val count: Int = 0
)
