/*
 * Gson body for Repository.updateDeviceTypeInDb: the transaction id plus an update object holding
 * the device type.
 */
package com.prirovia.gateway.data

import com.google.gson.annotations.SerializedName

data class UpdateDeviceType(
    @SerializedName("deviceType") val deviceType: String
)

data class UpdateDeviceTypeBody(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("update") val update: UpdateDeviceType
)
