/*
 * Gson models for Repository.logCrash: the request subclasses ArrayList so it serialises as a JSON
 * array of entries, and the reply carries only a success flag.
 */
package com.prirovia.gateway.data.crashLog

import com.google.gson.annotations.SerializedName

/** The crash logs sent in one upload. */
class CrashLogRequest : ArrayList<CrashLogRequestItem>()

/**
 * device_id is the one var, so it can be filled in after the entry is built; its JSON key is
 * snake_case, unlike the rest.
 */
data class CrashLogRequestItem(
    @SerializedName("platform") val platform: String,
    @SerializedName("osVersion") val osVersion: Int,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("model") val model: String,
    @SerializedName("intent") val intent: String,
    @SerializedName("log") val log: String,
    @SerializedName("cause") val cause: String,
    @SerializedName("type") val type: String,
    @SerializedName("time") val time: Long,
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("sdkVersionMajor") val sdkVersionMajor: Int,
    @SerializedName("sdkVersionMinor") val sdkVersionMinor: Int,
    @SerializedName("sdkVersionPatch") val sdkVersionPatch: Int,
    @SerializedName("device_id") var device_id: String
)

data class CrashLogResponse(@SerializedName("success") val success: Boolean)

data class DeviceId(@SerializedName("deviceId") val deviceId: String)
