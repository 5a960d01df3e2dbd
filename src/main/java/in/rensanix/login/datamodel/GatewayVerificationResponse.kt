/*
 * Gson model of a gateway verification reply: status plus a nullable request token.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class GatewayVerificationResponse(
    @SerializedName("status")
    val status:String,
    @SerializedName("reqToken")
    val reqToken:String?
)
