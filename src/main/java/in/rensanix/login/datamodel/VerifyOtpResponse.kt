/*
 * Holds the fields of a response to an OTP verification.
 */
package `in`.rensanix.login.datamodel

data class VerifyOtpResponse(
    val status: String,
    val reqToken: String,
    val userName: String,
    val verified: Boolean,
    val signup: Boolean
)
