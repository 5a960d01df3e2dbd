/*
 * Gson-mapped order entry whose fields are all nullable and default to null when the payload
 * leaves them out.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class SstOrderDTO(
    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("sid")
    val sid: String? = null,

    @SerializedName("sidInfo")
    val sidInfo: SidInfoDTO? = null
)
