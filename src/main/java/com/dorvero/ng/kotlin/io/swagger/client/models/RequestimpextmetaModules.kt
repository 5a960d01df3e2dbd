/*
 * Wraps one required RequestimpextmetaModulesRemoteAds value under the field remote_ads.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestimpextmetaModules (

  val remote_ads: RequestimpextmetaModulesRemoteAds
)
