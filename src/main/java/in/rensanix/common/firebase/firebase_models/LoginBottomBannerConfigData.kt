/*
 * Banner config read from JSON: text and url are required, and hidden defaults to false.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBottomBannerConfigData(
    val text: String,
    val hidden: Boolean = false,
    val url: String
)
