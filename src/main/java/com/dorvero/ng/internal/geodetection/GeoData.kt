/*
 * Pairs an optional Geo with the expiry time that decides when it is fetched again.
 */
package com.dorvero.ng.internal.geodetection

data class GeoData(
    val expiry: Long,
    val geo: Geo? = null
)
