/*
 * Payload for a profile update with a Moshi-generated adapter; interests defaults to an empty
 * list.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialProfileUpdateNetworkModel(
    val name: String,
    val handle: String,
    val summary: String,
    val expSince: Int?,
    val interests: List<String> = emptyList(),
    val dpUrl: String?
)
