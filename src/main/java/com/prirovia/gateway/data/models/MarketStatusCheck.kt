/*
 * Payload of Repository.checkIfMarkertIsOpen; both flags are null when the reply leaves them out.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class MarketStatusCheck(
    @SerializedName("marketOpen") val marketOpen: Boolean? = null,
    @SerializedName("amoActive") val amoActive: Boolean? = null
)
