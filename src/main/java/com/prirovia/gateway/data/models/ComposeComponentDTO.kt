package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

/**
 * DTO for UI Components
 * */
data class ComposeComponentDTO(
    @SerializedName("id") var id : Int? = null,
    @SerializedName("parentLayout") val parentLayout : String? = null,
    @SerializedName("parentModifier") val parentModifier: Map<String,Map<String,Any>>? = hashMapOf(),
    @SerializedName("widget") val widget: List<ComposeWidgetDTO>? = null,
    @SerializedName("children") val children: List<ComposeComponentDTO>? = emptyList()
)
