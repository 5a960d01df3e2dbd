package com.prirovia.gateway.data.models.init

import com.google.gson.annotations.SerializedName
import com.prirovia.gateway.data.models.UserDataDTO

/** The init-session reply's data. */
data class InitAuthData(
    @SerializedName("user") val userData: UserDataDTO? = null,
    @SerializedName("csrf") val csrf: String? = null,
    @SerializedName("gatewayToken") val gatewayToken: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("allowedBrokers") val allowedBrokers: HashMap<String, List<String>>? = null
)
