/*
 * Campaign metadata, with its order and marketer records nested as separate data classes.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * All four fields are nullable and default to null, so any of them may be left unset.
 */
data class ResponsemainadextmetaAdmetaCampaignmeta (
    val id: Int? = null,
    val name: String? = null,
    val order: ResponsemainadextmetaAdmetaCampaignmetaOrder? = null,
    val marketer: ResponsemainadextmetaAdmetaCampaignmetaMarketer? = null
)
