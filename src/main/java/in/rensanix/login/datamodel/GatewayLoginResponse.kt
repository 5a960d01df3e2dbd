/*
 * Gson model of a gateway login reply where status, both tokens and the verified and signup flags
 * are non-nullable; userName and email are nullable, and email alone defaults to null.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class GatewayLoginResponse(
    @SerializedName("status")
    val status:String,
    @SerializedName("reqToken")
    val reqToken:String,
    @SerializedName("token")
    val token:String,
    @SerializedName("userName")
    val userName:String?,
    @SerializedName("verified")
    val verified:Boolean,
    @SerializedName("signup")
    val signup:Boolean,
    @SerializedName("email")
    val email:String?=null
)
