/*
 * Holds one social space as decoded from JSON. The JSON keys "summary" and "status" fill
 * description and premiumStatus, and deleted and premium default to false when they are absent.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpaceInfoNetworkModel(
    val id: String,
    val name: String?,
    @Json(name = "summary") val description: String?,
    val dpUrl: String?,
    val topics: List<String>?,
    val creator: SocialSpaceInfoCreatorNetworkModel?,
    val createdAt: String?,
    val accessType: String?,
    val deleted: Boolean = false,
    val memberCount: Int?,
    val premium: Boolean = false,
    @Json(name = "status") val premiumStatus: String?,
    val plan: SocialSpacePremiumPlan?
) {
    /**
     * True only when the premium flag is set and the status is exactly "active". A status of
     * "paused", null or anything else gives false.
     */
    fun isPremiumActive(): Boolean {
        return premium && premiumStatus == PREMIUM_STATUS_ACTIVE
    }

    companion object {
        const val PREMIUM_STATUS_ACTIVE = "active"
        const val PREMIUM_STATUS_PAUSED = "paused"
    }
}
