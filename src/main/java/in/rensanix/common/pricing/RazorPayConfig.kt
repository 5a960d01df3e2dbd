/*
 * Carries one required key id, filled from JSON by a Moshi adapter.
 */
package `in`.rensanix.common.pricing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RazorPayConfig(
    val razorpayKeyId: String
)
