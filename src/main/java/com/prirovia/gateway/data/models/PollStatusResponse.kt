/*
 * Generic wrapper; Repository fills T with PriroviaTransaction when polling.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class PollStatusResponse<T>(
    @SerializedName("transaction") val transaction: T
)
