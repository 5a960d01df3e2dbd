/*
 * JSON model of a social profile to create, serialized by Moshi; topics defaults to an empty list
 * when not given.
 */
package `in`.rensanix.community.onboarding.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialProfileCreateNetworkModel(
    val name: String,
    val username: String,
    val about: String,
    val expSince: Int?,
    val topics: List<String> = emptyList()
)
