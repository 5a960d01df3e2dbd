/*
 * Gson model of one broker by key and display name, both optional.
 */
package com.prirovia.gateway.data.models.tweetConfig

import com.google.gson.annotations.SerializedName

data class UpcomingBroker(
    @SerializedName("broker") val broker: String? = null,
    @SerializedName("brokerDisplayName") val brokerDisplayName: String? = null
)
