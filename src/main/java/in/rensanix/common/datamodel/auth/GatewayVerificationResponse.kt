/*
 * Holds a verification reply: a required status string and a reqToken that may be null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayVerificationResponse(@Json(name="status") val status: String,
                                       @Json(name="reqToken") val reqToken: String?)
