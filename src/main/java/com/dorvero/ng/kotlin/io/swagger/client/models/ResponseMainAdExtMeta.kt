/*
 * Carries a bid's extension data; Gson reads the JSON key ad-meta into adMeta, and fallback nests
 * another ResponseBid.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class ResponseMainAdExtMeta (
    val type: String? = null,
    @SerializedName("ad-meta")
    val adMeta: ResponsemainadextmetaAdmeta? = null,
    val modules: Modules? = null,
    val fallback: ResponseBid? = null
) {
    /**
     * The type field stays a raw String; these constants only pair names with their strings.
     */
    enum class Type(val value: String){
        REMOTE ("remote"),
        LOCAL ("local")
    }
}
