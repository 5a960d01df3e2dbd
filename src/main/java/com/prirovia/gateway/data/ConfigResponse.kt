package com.prirovia.gateway.data

import com.google.gson.annotations.SerializedName
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.data.models.UiConfigItem
import com.prirovia.gateway.data.models.tweetConfig.UpcomingBroker

/** The configuration server's reply for one gateway and build type. */
data class ConfigResponse(
    @SerializedName("brokers") val brokers: List<BrokerConfig>? = null,
    @SerializedName("uiConfig") val uiConfig: UiConfigItem? = null,
    @SerializedName("upcomingBrokers") val upcomingBrokers: List<UpcomingBroker>? = null
)
