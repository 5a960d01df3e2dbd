/*
 * Subscription status: whether payment was processed, plus the resulting membership details.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPremiumSpaceSubscriptionStatusModel(
    val paymentProcessed: Boolean,
    val membership: SocialPremiumMembership
)
