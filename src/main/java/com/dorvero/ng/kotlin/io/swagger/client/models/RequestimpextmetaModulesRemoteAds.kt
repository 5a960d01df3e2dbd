/*
 * Holds an optional mode string and optional max_options; nested Mode maps MAX and COUNT to "max"
 * and "count".
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestimpextmetaModulesRemoteAds (

  val mode: String? = null,

  val max_options: Int? = null
) {

  /**
  *
  * Values: max,count
  */

  enum class Mode(val value: String){
    MAX("max"),
    COUNT("count");}

}
