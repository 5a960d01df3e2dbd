/*
 * Holds a required header and subheader text pair, mapped to JSON by Moshi.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingConfigDataModel(
    val headerText: String,
    val subHeaderText: String
)
