/*
 * Wraps a nullable string-to-string map; as a plain class, equality is by identity.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

 class RequestCustomKeys (
    val customKeys: Map<String, String>?
) {

}
