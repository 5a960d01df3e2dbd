/*
 * Holds a login reply: status and token are required, the rest may be null, and email defaults to
 * null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayLoginResponse(
    val status: String,
    val reqToken: String?,
    val token: String,
    val userName: String?,
    val verified: Boolean?,
    val signUp: Boolean?,
    val email: String? = null
)
