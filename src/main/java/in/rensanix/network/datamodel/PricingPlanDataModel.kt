/*
 * Holds one subscription pricing plan, read from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable.
 */
package `in`.rensanix.network.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * If the JSON lacks trial, refId, isDefault, offerEligible or bestValue, the constructor default
 * is used.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PricingPlanDataModel(
    @Json(name = "access") val accessLevel: Int,
    @Json(name = "auto") var autoSubscriptionPlan: Boolean,
    @Json(name = "id") val subscriptionId: String,
    @Json(name = "name") val planName: String,
    val price: Double,
    val start: Boolean?,
    val tax: Double,
    @Json(name = "time") val planDuration: String,
    @Json(name = "trial") val trial: String? = null,
    @Json(name = "refId") val referenceId: String? = null,
    @Json(name = "discountPct") val discountPercent: Double,
    val visible: Boolean,
    val isDefault: Boolean? = false,
    val originalPrice: Double,
    val offerEligible: Boolean = false,
    val bestValue: Boolean = false,
) : Parcelable {
    /**
     * This is declared outside the constructor, so Parcelize does not write it and it comes back
     * false after parcelling.
     */
    var selected = false
    /**
     * Like selected, this is not parcelled and resets to false.
     */
    var isTrialEligible = false
}
