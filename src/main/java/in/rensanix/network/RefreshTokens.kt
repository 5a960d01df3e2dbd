/*
 * Refresh reply in which jwt and csrfToken are required and status is optional.
 */
package `in`.rensanix.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokens(
    val status: String?,
    val jwt: String,val csrfToken: String
)
