/*
 * Wraps a single optional directSelect value that defaults to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestimpextmetaFilters (

    val directSelect: RequestimpextmetaFiltersDirectselect? = null
)
