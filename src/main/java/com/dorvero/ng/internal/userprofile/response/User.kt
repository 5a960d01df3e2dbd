package com.dorvero.ng.internal.userprofile.response

data class User (
    var id: String? = null,
    var kwarray: Array<String>? = null,
    var geo: Geo? = Geo(),
    var data: Array<Data>? = null
) {
    // Arrays are compared by content; a null kwarray or data on this side never matches.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        if (id == other.id) {
            val kwarray = kwarray
            // A null array on the other side counts as empty, so an empty kwarray here matches a
            // null kwarray there.
            if (kwarray != null && kwarray.contentEquals(other.kwarray ?: emptyArray()) && geo == other.geo) {
                val data = data
                if (data != null && data.contentEquals(other.data ?: emptyArray())) return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses content hashes, so users whose arrays hold the same elements hash the same.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (kwarray?.contentHashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the array elements instead of the array's identity.
        return "User(id=$id, kwarray=${kwarray?.contentToString()}, geo=$geo, data=${data?.contentToString()})"
    }
}
