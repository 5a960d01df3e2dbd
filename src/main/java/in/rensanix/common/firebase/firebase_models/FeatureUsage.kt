/*
 * Three required text fields, name, free and pro, with no defaults.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureUsage(
    val name: String,
    val free: String,
    val pro: String
)
