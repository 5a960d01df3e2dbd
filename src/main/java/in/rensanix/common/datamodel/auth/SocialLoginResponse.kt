/*
 * Social login reply in which signUp defaults to false when absent and brokerName and brokerId may
 * be null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLoginResponse(
    val status: String,
    val signUp: Boolean = false,
    val token: String,
    val brokerName: String?,
    val brokerId: String?
)
