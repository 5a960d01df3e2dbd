/*
 * Moshi model of a social space to create: description uses the JSON key summary, and discoverable
 * and accessType default to true and "open".
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpaceCreateNetworkModel(
    val name: String,
    @Json(name = "summary")
    val description: String,
    val topics: List<String>,
    val dpUrl: String?,
    val discoverable: Boolean = true,
    val accessType: String = "open",
)
