/*
 * Holds a login response parsed from JSON: only status is required, and brokerName and brokerId
 * default to null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailLoginResponse(
    val status: String,
    val reqToken: String?,
    val token: String?,
    val verified: Boolean?,
    val signup : Boolean?,
    val email: String?,
    val brokerName: String? = null,
    val brokerId: String? = null

)
