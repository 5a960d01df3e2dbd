/*
 * Moshi-generated model for a card payload with a nullable list and an expiry value.
 */
package `in`.rensanix.community.engagementcard.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EngagementCardNetworkModel(
    val cards: List<EngagementCardDetailNetworkModel>?,
    val expiresAt: Long
)
