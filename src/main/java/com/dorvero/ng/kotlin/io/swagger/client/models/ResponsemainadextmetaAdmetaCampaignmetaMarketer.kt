/*
 * Marketer details held by a campaign record: string id, name, brand and agency, all optional.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponsemainadextmetaAdmetaCampaignmetaMarketer (
    val id: String? = null,
    val name: String? = null,
    val brand: String? = null,
    val agency: String? = null
)
