/*
 * JSON key "csrfToken" fills x-csrf-token. Expire and flags are required, while the token and jwt
 * may be null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisconnectBrokerResponse(
        @Json(name = "csrfToken")
        val `x-csrf-token`: String?,
        @Json(name = "expire")
        val expire: Long,
        @Json(name = "jwt")
        val jwt: String?,
        @Json(name = "flags")
        val flags: Flags
)
