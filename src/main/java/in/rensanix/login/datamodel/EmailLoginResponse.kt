/*
 * Gson model of an email login reply carrying status, tokens, verification and signup flags, email
 * and broker details, all nullable except status.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class EmailLoginResponse(
    @SerializedName("status")
    val status:String,
    @SerializedName("reqToken")
    val reqToken:String?,
    @SerializedName("token")
    val token:String?,
    @SerializedName("verified")
    val verified:Boolean?,
    @SerializedName("signup")
    val signup:Boolean?,
    @SerializedName("email")
    val email:String?,
    @SerializedName("brokerName")
    val brokerName:String? = null,
    @SerializedName("brokerId")
    val brokerId:String? = null
)
