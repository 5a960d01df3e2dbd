/*
 * JSON model for consent text with a required title and description.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioMFConsentConfig (val title: String, val description: String)
