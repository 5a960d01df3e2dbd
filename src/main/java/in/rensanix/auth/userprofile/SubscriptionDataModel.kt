/*
 * Subscription record with a Moshi-generated adapter; paymentMode, cancelledDate and trialConsumed
 * use different JSON names, and auto and price default when absent.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDataModel(
    val date: String?,
    val product: String?,
    val auto: Boolean = false,
    val method: String?,
    @Json(name = "mode") val paymentMode: String?,
    val renewal: String,
    val subsDate: String,
    val subsId: String,
    val price: Double = 0.0,
    val time: String,
    val updated: String?,
    val currentTrial: Boolean?,
    @Json(name = "cancelled") val cancelledDate: String?,
    @Json(name = "trial") val trialConsumed: List<String>,
    val wasProBefore: Boolean?
)
