/*
 * Holds two optional integer ids, campaignid and adid, each defaulting to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestimpextmetaFiltersDirectselect (

  val campaignid: Int? = null,

  val adid: Int? = null
)
