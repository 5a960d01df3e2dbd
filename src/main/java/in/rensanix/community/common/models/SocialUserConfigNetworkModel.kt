/*
 * Moshi model of a user's config, where JSON keys `id`, `platformFee` and `tax` map to renamed
 * properties.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserConfigNetworkModel(
    @Json(name = "id")val userId: String,
    val socialMonetisation: Boolean,
    @Json(name = "platformFee") val platformFeePercentage: Double = 0.0,
    @Json(name = "tax") val taxPercentage: Double = 0.0,
)
