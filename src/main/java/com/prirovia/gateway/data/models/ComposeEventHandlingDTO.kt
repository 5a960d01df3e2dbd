package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

/**
 * DTO for handling events in specific views
 * */
data class ComposeEventHandlingDTO(
    @SerializedName("functionName") val functionName: String? = null,
    @SerializedName("functionArgs") val functionArgs: Map<String,Any>? = null
)
