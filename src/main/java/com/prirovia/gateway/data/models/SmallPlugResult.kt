/*
 * Plain result passed to SmallPlugResponseListener.onSuccess; it carries no Gson names.
 */
package com.prirovia.gateway.data.models

data class SmallPlugResult(
    val connected: Boolean,
    val priroviaAuthToken: String?,
    val errorCode: Int?,
    val errorMessage: String?
)
