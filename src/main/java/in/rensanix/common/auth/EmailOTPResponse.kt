/*
 * Moshi model for an email OTP reply, holding a token and a sign-up flag.
 */
package `in`.rensanix.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailOTPResponse(val emailToken: String, val signUp: Boolean)
