/*
 * Describes an optional location by type, country, region, city and zip, all nullable; Type wraps
 * the integers 1, 2 and 3.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestusermetaGeo (

  val type: RequestusermetaGeo.Type? = null,

  val country: String? = null,

  val region: String? = null,

  val city: String? = null,

  val zip: String? = null
) {

  /**
  *
  * Values: _1,_2,_3
  */

  enum class Type(val value: Int){
    _1(1),
    _2(2),
    _3(3);}

}
