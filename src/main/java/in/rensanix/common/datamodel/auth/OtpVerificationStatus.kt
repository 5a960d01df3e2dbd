/*
 * Names the two outcomes of checking an OTP: wrong code or successful login.
 */
package `in`.rensanix.common.datamodel.auth

enum class OtpVerificationStatus{
    INCORRECT_OTP, LOGIN_SUCCESS
}
