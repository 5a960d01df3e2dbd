/*
 * Order id and name held by a campaign record; both are optional and null by default.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponsemainadextmetaAdmetaCampaignmetaOrder (
    val id: String? = null,
    val name: String? = null
)
