/*
 * Per-lender display settings that Gson fills from JSON, returned as a list by UnityService.get.
 */
package com.prirovia.loans.network

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent keys.
 */
data class LenderConfig(
    @SerializedName("id") val id: Int?,
    @SerializedName("lender") val lender: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("imageURL") val imageURL: String?,
    @SerializedName("loaderTitleText") val loaderTitleText: LoaderTextConfig?,
    @SerializedName("loaderDescriptionText") val loaderDescriptionText: LoaderTextConfig?,
)
