/*
 * Carries optional user metadata and replaces the data-class equals, hashCode and toString, which
 * would treat the two array fields by reference, with content-based versions.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.dorvero.ng.internal.userprofile.response.Data

data class RequestUserMeta (

    val id: String? = null,

    val kwarray: Array<String>? = null,

    val geo: RequestusermetaGeo? = null,

    val data: Array<Data>? = null
) {

    // Arrays are compared by content; a null array matches only another null array
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestUserMeta) return false
        return id == other.id &&
            java.util.Arrays.equals(kwarray, other.kwarray) &&
            geo == other.geo &&
            java.util.Arrays.equals(data, other.data)
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31 and null as 0, so instances equal by content
        // hash alike.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (kwarray?.contentHashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Array fields print their elements; a null array prints as null.
     */
    override fun toString(): String =
        "RequestUserMeta(id='$id', kwarray=${kwarray?.contentToString()}, geo=$geo, data=${data?.contentToString()})"
}
