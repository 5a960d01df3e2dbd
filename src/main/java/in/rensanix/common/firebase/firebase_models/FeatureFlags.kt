/*
 * Holds ten on/off flags read from JSON; a flag left out of the JSON takes its default here, which
 * is true for ads and brokerSorting and false for the rest.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFlags(
    val bts: Boolean = false,
    val notificationCenter: Boolean = false,
    val giphy: Boolean = false,
    val engagementCards: Boolean = false,
    val learnWidget: Boolean = false,
    val ads: Boolean = true,
    val mfPortfolio: Boolean = false,
    val brokerSorting: Boolean = true,
    val showOTPLogin: Boolean = false,
    val goldLandingPage: Boolean = false
)
