package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

/**
 * DTO for view components
 * */
data class ComposeWidgetDTO(
    @SerializedName("id") var id : Int?,
    @SerializedName("widgetType") val widgetType: String? = null,
    @SerializedName("widgetData") var widgetData: Any? = null,
    @SerializedName("subWidget") val subWidget: List<ComposeWidgetDTO>? = null,
    @SerializedName("modifier") val modifier: Map<String,Map<String,Any>>? = hashMapOf(),
    @SerializedName("subComponent") val subComponent: ComposeComponentDTO? = null,
    @SerializedName("handleClick") val handleClick: ComposeEventHandlingDTO? = null
)
