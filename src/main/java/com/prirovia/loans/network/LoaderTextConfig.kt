/*
 * Loader text variants, one per flow, mapped from snake-case JSON keys.
 */
package com.prirovia.loans.network

import com.google.gson.annotations.SerializedName

data class LoaderTextConfig(
    @SerializedName("loan_application") val loanApplication: String?,
    @SerializedName("payment") val payment: String?,
)
