/*
 * Holds the single optional otp value from a verification response.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationResponseDataModel(val otp: String?)
