/*
 * Holds two optional values, lac and timestamp, both null by default.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestGeoExtMeta (
    val lac: Int? = null,
    val timestamp: Long? = null
)
