/*
 * Describes a requesting app: a required id plus an optional version, category and keyword string
 * arrays, and extension metadata. Equality, hashing and printing are overridden so the three
 * arrays are handled by content, which keeps equal instances usable as map keys.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

@Suppress("unused")
data class RequestAppMeta(val id: String,
                          val ver: String? = null,
                          val sectioncat: Array<String>? = null,
                          val pagecat:    Array<String>? = null,
                          val kwarray:    Array<String>? = null,
                          val ext: RequestAppExtMeta? = null) {

    // Arrays are compared by content; two null arrays match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestAppMeta) return false
        return id == other.id &&
                ver == other.ver &&
                sectioncat.contentEquals(other.sectioncat) &&
                pagecat.contentEquals(other.pagecat) &&
                kwarray.contentEquals(other.kwarray) &&
                ext == other.ext
    }

    override fun hashCode(): Int {
        // Fields are folded in with multiplier 31 in the same order as equals, and each null adds
        // 0, so an instance with only id set hashes to id.hashCode() times 31^5, wrapping on Int
        // overflow.
        var result = id.hashCode()
        result = 31 * result + (ver?.hashCode() ?: 0)
        result = 31 * result + (sectioncat?.contentHashCode() ?: 0)
        result = 31 * result + (pagecat?.contentHashCode() ?: 0)
        result = 31 * result + (kwarray?.contentHashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays print their elements through contentToString; only id is quoted.
        return "RequestAppMeta(id='$id', ver=$ver, sectioncat=${sectioncat?.contentToString()}, " +
                "pagecat=${pagecat?.contentToString()}, kwarray=${kwarray?.contentToString()}, ext=$ext)"
    }
}
