/*
 * Holds two optional string fields, both defaulting to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestdevicemetaExt (

    val dvpl: String? = null,

    val dvmn: String? = null
)
