/*
 * Request body that names a transaction with an error message and code. Callers must pass
 * errorMessage and errorCode, even as null, and status defaults to ERRORED.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class MarkTranxAsCancelledRequest(
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("status")
    val status: String? = "ERRORED"
)
