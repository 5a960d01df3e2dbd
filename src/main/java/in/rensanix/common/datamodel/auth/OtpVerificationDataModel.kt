/*
 * Pairs a mobile string with an otp string, both required, for JSON conversion.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpVerificationDataModel(val mobile: String, val otp: String)
