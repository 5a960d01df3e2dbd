/*
 * Holds an OTP verification result for Moshi; of its six fields, only userName is nullable.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpResponse(
    val status: String,
    val token: String,
    val userName: String?,
    val email: String,
    val signUp: Boolean,
    val userId: String
)
