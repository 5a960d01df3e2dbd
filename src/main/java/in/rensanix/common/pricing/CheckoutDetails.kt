/*
 * Carries the nullable order and subscription ids that starting a transaction returns.
 */
package `in`.rensanix.common.pricing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDetails(
  val orderId: String?,
  val subscriptionId: String?
) {
}
