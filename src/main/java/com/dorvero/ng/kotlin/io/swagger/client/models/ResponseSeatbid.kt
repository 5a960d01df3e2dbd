/*
 * Groups bids under a seat; because bid is an Array, equals, hashCode and toString are overridden
 * to use array contents rather than identity.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponseSeatbid (
    val seat: String? = null,
    val group: Int,
    val ext: ResponseSeatbidExtMeta? = null,
    val bid: Array<ResponseBid>? = null

) {
        // Bids are compared by content; a null bid array never matches another instance
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResponseSeatbid) return false
            return seat == other.seat && group == other.group && ext == other.ext &&
                bid?.contentEquals(other.bid ?: emptyArray()) == true
        }

        override fun hashCode(): Int {
            var result = seat?.hashCode() ?: 0
            // Uses a 31-multiplier fold where null fields add 0; for example, seat null and group
            // 1 give 1 before ext is folded in.
            result = 31 * result + group
            result = 31 * result + (ext?.hashCode() ?: 0)
            result = 31 * result + (bid?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // A null bid array prints as the text null.
            return "ResponseSeatbid(seat='$seat', group=$group, ext=$ext, bid=${bid?.contentToString()})"
        }

        /**
         * Names group codes 0 and 1; the group field itself stays a raw Int.
         */
        enum class Group(val value: Int) {
            _0(0),
            _1(1);
        }
}
