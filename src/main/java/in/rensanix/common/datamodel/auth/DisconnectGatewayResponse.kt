/*
 * Gateway disconnect result: status is required, while reqToken, verified and signup are nullable
 * and stay null when absent.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisconnectGatewayResponse(
        @Json(name = "status")
        val status: String,
        @Json(name = "reqToken")
        val reqToken: String?,
        @Json(name = "verified")
        val verified: Boolean?,
        @Json(name = "signup")
        val signup: Boolean?
)
