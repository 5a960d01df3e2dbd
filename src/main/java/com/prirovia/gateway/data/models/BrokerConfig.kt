package com.prirovia.gateway.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One broker the gateway can connect to, as the configuration lists it. */
@Parcelize
data class BrokerConfig(
    @SerializedName("broker") val broker: String,
    @SerializedName("brokerDisplayName") val brokerDisplayName: String? = null,
    @SerializedName("brokerShortName") val brokerShortName: String? = null,
    @SerializedName("baseLoginURL") val baseLoginURL: String? = null,
    @SerializedName("gatewayLoginConsent") val gatewayLoginConsent: String? = null,
    @SerializedName("packageName") val packageName: String? = null,
    @SerializedName("isIframePlatform") val isIframePlatform: Boolean = false,
    @SerializedName("appLoginEnabled") val appLoginEnabled: Boolean = false
) : Parcelable
