/*
 * Subscription request body: a plan plus a payment method with a default.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPremiumSpaceSubscribeNetworkModel(
    val method: String = "razorpay",
    val plan: String
)
