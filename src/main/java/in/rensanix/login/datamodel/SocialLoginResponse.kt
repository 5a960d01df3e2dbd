/*
 * Gson fills this JSON reply by its @SerializedName keys. Its first five fields match
 * SetEmailResponse. The added token, brokerName and brokerId are nullable, so the reply may leave
 * them out.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class SocialLoginResponse(
    @SerializedName("status") val status: String,
    @SerializedName("reqToken") val reqToken: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("verified") val verified: Boolean,
    @SerializedName("signup") val signup: Boolean,
    @SerializedName("token") val token: String?,
    @SerializedName("brokerName") val brokerName: String?,
    @SerializedName("brokerId") val brokerId: String?
)
