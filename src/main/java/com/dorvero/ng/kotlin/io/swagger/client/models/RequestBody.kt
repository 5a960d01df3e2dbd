/*
 * Holds a required imp array and ext value, plus five optional parts that default to null.
 * Equality, hashing and text output are written by hand so that all three treat the array by its
 * elements.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestBody (
    val imp: Array<RequestImpMeta>,
    val app: RequestAppMeta? = null,
    val site: RequestSiteMeta? = null,

    val device: RequestDeviceMeta? = null,
    val user: RequestUserMeta? = null,
    val source: RequestSourceMeta? = null,
    val ext: RequestExtMeta
) {

    // Arrays are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestBody) return false
        // Two bodies are equal only when their imp arrays hold equal elements in the same order
        // and every other field is equal. Two null optional parts count as equal.
        return imp.contentEquals(other.imp) && app == other.app && site == other.site &&
                device == other.device && user == other.user && source == other.source && ext == other.ext
    }

    override fun hashCode(): Int {
        var result = imp.contentHashCode()
        // A null part adds 0. Each step multiplies by 31 before adding, so field order matters:
        // swapping the app and site values changes the hash.
        result = 31 * result + (app?.hashCode() ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + ext.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the imp elements, e.g. [a, b], rather than the array's identity.
        return "RequestBody(imp=${imp.contentToString()}, app=$app, site=$site, device=$device, user=$user" +
                ", source=$source, ext=$ext)"
    }
}
