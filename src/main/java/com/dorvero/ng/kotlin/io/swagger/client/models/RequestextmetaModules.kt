/*
 * Holds an optional operations array and a required adsignatures array, with equals, hashCode and
 * toString overridden to work on array contents.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestextmetaModules (

    val operations: Array<String>? = null,

    val adsignatures: Array<String>
) {

    // Arrays are compared by content; a null operations array matches only another null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestextmetaModules) return false
        // Two null operations arrays count as equal and one null as unequal; otherwise elements
        // are compared in order, and adsignatures, being non-nullable, is compared directly.
        return (if (operations == null) other.operations == null
            else other.operations != null && operations.contentEquals(other.operations)) &&
            adsignatures.contentEquals(other.adsignatures)
    }

    override fun hashCode(): Int {
        var result = operations?.contentHashCode() ?: 0
        result = 31 * result + adsignatures.contentHashCode()
        return result
    }

    override fun toString(): String =
        "RequestextmetaModules(operations=${operations?.contentToString()}, adsignatures=${adsignatures.contentToString()})"
}
