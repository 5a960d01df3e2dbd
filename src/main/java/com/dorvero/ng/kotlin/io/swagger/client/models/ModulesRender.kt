/*
 * Render settings holding an optional signature and an optional integer orientation.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ModulesRender(val signature: String?=null, val orientation: Int?=null)
