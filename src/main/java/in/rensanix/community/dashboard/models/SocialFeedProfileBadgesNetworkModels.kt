/*
 * Carries a profile's verified and pro flags, read from the JSON keys verified and pro, either
 * possibly absent.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialFeedProfileBadgesNetworkModels(
    @Json(name = "verified") val isUserVerified: Boolean?,
    @Json(name = "pro") val isUserPro: Boolean?
)
