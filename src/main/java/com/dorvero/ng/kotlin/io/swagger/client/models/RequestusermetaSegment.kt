/*
 * Pairs an optional Name constant with an optional string value; each Name carries its wire string
 * in value.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestusermetaSegment (

  val name: RequestusermetaSegment.Name? = null,

  val value: String? = null
) {

  /**
  *
  * Values: gender,age,isAllOf,notOfAny
  */

  enum class Name(val value: String){
    GENDER("gender"),
    AGE("age"),
    ISALLOF("isAllOf"),
    NOTOFANY("notOfAny");}

}
