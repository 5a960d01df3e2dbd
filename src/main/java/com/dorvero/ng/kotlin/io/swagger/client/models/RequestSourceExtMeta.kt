/*
 * Wraps an optional omidpv string as a source's extension data.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestSourceExtMeta (

    val omidpv: kotlin.String? = null
) {}
