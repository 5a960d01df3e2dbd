package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

/**
 * name, category and visible fall back to their defaults when absent; id is required.
 */
@JsonClass(generateAdapter = true)
data class SocialProfileTopicItemNetworkModel(
    val id: String,
    val name: String = "unnamed",
    val category: String = "unnamed",
    val iconUrl: String?,
    val summary: String?,
    val visible: Boolean = true
)
