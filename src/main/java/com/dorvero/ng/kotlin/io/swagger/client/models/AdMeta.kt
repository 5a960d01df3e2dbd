/*
 * Holds ad metadata with every field optional; campaignMeta maps to the JSON key campaign-meta.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class AdMeta(
        val id: Int? = null,
        val name: String? = null,
        @SerializedName("campaign-meta") val campaignMeta: ResponsemainadextmetaAdmetaCampaignmeta? = null
)
