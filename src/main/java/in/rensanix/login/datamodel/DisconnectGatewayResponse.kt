/*
 * Gson model of a gateway disconnect reply: only status is non-nullable, while the request token
 * and both flags are nullable.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class DisconnectGatewayResponse(
    @SerializedName("status")
    val status:String,
    @SerializedName("reqToken")
    val reqToken:String?,
    @SerializedName("verified")
    val verified:Boolean?,
    @SerializedName("signup")
    val signup:Boolean?
)
