/*
 * Wraps optional custom keys as a site's extension data.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestSiteExtMeta (

    val customkeys: RequestCustomKeys? = null
) {}
