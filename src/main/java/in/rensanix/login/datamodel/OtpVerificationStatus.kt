/*
 * Two outcomes of OTP verification: an incorrect code or successful login.
 */
package `in`.rensanix.login.datamodel

enum class OtpVerificationStatus {

    INCORRECT_OTP,

    LOGIN_SUCCESS
}
