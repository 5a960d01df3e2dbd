/*
 * Holds the reply to setting an email: a status, a request token, a user name, and verified and
 * signup flags, all non-null and read by SetEmailResponseJsonAdapter.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetEmailResponse(
        val status: String,
        @Json(name = "reqToken")
        val reqToken: String,
        @Json(name = "userName")
        val userName: String,
        @Json(name = "verified")
        val verified: Boolean,
        @Json(name = "signup")
        val signup: Boolean
)
