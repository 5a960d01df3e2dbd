/*
 * Response to a send-OTP request. Token, status and email are required; userId, signUp and
 * userName default to null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpResponse(
    var userId: String? = null,
    var signUp: Boolean? = null,
    var token: String,
    var userName: String? = null,
    var status: String,
    var email: String
)
