package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null with no defaults, so the generated adapter rejects JSON missing either
 * key.
 */
@JsonClass(generateAdapter = true)
data class PortfolioMFConsentConfig(
    val title: String,
    val description: String

)
