/*
 * Moshi model for a mobile login reply, holding a request token and a sign-up flag.
 */
package `in`.rensanix.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileLoginResponse(val requestToken: String, val signUp: Boolean)
