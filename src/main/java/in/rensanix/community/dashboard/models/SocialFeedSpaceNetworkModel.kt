/*
 * Holds one feed space read from JSON. All fields are nullable, and "summary" maps to description,
 * "dpUrl" to iconUrl and "creator" to a nested profile. That profile still requires its own badges
 * whenever it is present.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialFeedSpaceNetworkModel(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "summary") val description: String?,
    @Json(name = "dpUrl") val iconUrl: String?,
    @Json(name = "memberCount") val memberCount: Int?,
    @Json(name = "creator") val ownerDetails: SocialFeedProfileNetworkModel?
):SocialFeedCardNetworkModels()
