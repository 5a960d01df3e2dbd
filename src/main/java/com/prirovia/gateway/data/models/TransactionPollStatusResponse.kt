/*
 * Holds one PriroviaTransaction that Gson maps from the JSON field "transaction".
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class TransactionPollStatusResponse(
    @SerializedName("transaction") val transaction: PriroviaTransaction
)
