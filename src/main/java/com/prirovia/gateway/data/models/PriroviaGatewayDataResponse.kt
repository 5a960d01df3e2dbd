package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

/** A partner data call's reply, handed to the partner's listener as the server sent it. */
data class PriroviaGatewayDataResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: Any? = null
)
