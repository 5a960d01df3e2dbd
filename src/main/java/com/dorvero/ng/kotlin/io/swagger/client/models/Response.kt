/*
 * Models a bid response with optional bidid, ext and seatbid, overriding equality, hashing and
 * printing so seatbid is handled by content, not reference.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class Response (
    val bidid: String? = null,

    val ext: ResponseExtMeta? = null,

    val seatbid: Array<ResponseSeatbid>? = null
) {

    // Only a non-null seatbid array can match; a missing array on the other side counts as empty.
    override fun equals(other: Any?): Boolean {
        // The identity check runs first, so an instance with null seatbid still equals itself.
        if (this === other) return true
        if (other !is Response) return false
        if (bidid != other.bidid || ext != other.ext) return false
        val seatbid = this.seatbid
        return seatbid != null && seatbid.contentEquals(other.seatbid ?: emptyArray())
    }

    override fun hashCode(): Int {
        // Fields combine with multiplier 31; when all three are null the hash is 0.
        var result = bidid?.hashCode() ?: 0
        result = result * 31 + (ext?.hashCode() ?: 0)
        result = result * 31 + (seatbid?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Response(bidid='$bidid', ext=$ext, seatbid=${seatbid?.contentToString()})"
    }
}
