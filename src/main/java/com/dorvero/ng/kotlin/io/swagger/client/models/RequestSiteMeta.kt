/*
 * Describes a request's site: a required id, optional category arrays, and optional page, ref,
 * search and extension fields. Data classes compare arrays by identity, so equals, hashCode and
 * toString are overridden to use array contents and stay consistent with each other.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestSiteMeta (

    val id: kotlin.String,

    val sectioncat: kotlin.Array<kotlin.String>? = null,

    val pagecat: kotlin.Array<kotlin.String>? = null,

    val page: kotlin.String? = null,

    val ref: kotlin.String? = null,

    val search: kotlin.String? = null,

    val ext: RequestSiteExtMeta? = null
) {

    // Array properties are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestSiteMeta) return false
        // A null array equals only another null array, because contentEquals accepts nullable
        // receivers.
        return id == other.id &&
            sectioncat.contentEquals(other.sectioncat) &&
            pagecat.contentEquals(other.pagecat) &&
            page == other.page &&
            ref == other.ref &&
            search == other.search &&
            ext == other.ext
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, and each null field adds 0, so equal objects hash
        // alike.
        var result = id.hashCode()
        result = 31 * result + (sectioncat?.contentHashCode() ?: 0)
        result = 31 * result + (pagecat?.contentHashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (ref?.hashCode() ?: 0)
        result = 31 * result + (search?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays print their elements, e.g. [news, sports], rather than an identity string.
        return "RequestSiteMeta(id='$id', sectioncat=${sectioncat?.contentToString()}, pagecat=${pagecat?.contentToString()}, page=$page, ref=$ref, search=$search, ext=$ext)"
    }
}
