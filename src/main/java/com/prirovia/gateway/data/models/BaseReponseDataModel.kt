package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

/** The gateway server's reply envelope. */
data class BaseReponseDataModel<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: T?,
    @SerializedName("errors") val errors: List<String>? = null
)
