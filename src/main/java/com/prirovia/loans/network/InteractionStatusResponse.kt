/*
 * Gson model of an interaction status reply with open, overridable fields.
 */
package com.prirovia.loans.network

import com.google.gson.annotations.SerializedName

//region Interaction Status
open class InteractionStatusResponse(
    @SerializedName("code") open val code: Int,
    @SerializedName("message") open val message: String,
    @SerializedName("data") open val data: Any?,
) {
    /**
     * Only a code of 0 counts as success.
     */
    val isSuccess get() = code == 0
}
