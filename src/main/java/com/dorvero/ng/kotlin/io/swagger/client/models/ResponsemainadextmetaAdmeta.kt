/*
 * Holds ad metadata with an optional id and name, and Gson maps the JSON key campaign-meta onto
 * campaignMeta.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class ResponsemainadextmetaAdmeta (
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("campaign-meta")
    val campaignMeta: ResponsemainadextmetaAdmetaCampaignmeta? = null

)
