/*
 * Wraps a source's optional extension, which is its only field.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestSourceMeta (

    val ext: RequestSourceExtMeta? = null
) {}
