/*
 * Gson fills these five fields from a JSON reply by their @SerializedName keys. The reply carries
 * a status, a request token, a user name, and verified and signup flags.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class SetEmailResponse(
    @SerializedName("status") val status: String,
    @SerializedName("reqToken") val reqToken: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("verified") val verified: Boolean,
    @SerializedName("signup") val signup: Boolean
)
