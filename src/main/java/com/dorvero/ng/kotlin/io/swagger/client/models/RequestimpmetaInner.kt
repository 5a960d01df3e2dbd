/*
 * Holds one required string id, which data class equality compares directly.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestimpmetaInner (

  val id: String
)
