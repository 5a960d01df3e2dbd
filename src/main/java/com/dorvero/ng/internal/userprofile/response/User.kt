package com.dorvero.ng.internal.userprofile.response

data class User (
    var id: String? = null,
    var kwarray: Array<String>? = null,
    var geo: Geo? = Geo(),
    var data: Array<Data>? = null
) {
    // Arrays are compared by content; a null kwarray or data counts as an empty array.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        if (id == other.id) {
            val kwarray = kwarray
            // A null array on the other side counts as empty, so an empty kwarray here matches a
            // null kwarray there.
            if ((kwarray ?: emptyArray()).contentEquals(other.kwarray ?: emptyArray()) && geo == other.geo) {
                val data = data
                if ((data ?: emptyArray()).contentEquals(other.data ?: emptyArray())) return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses content hashes, so users whose arrays hold the same elements hash the same; a null
        // array hashes like an empty one, as equals treats them alike.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (kwarray ?: emptyArray()).contentHashCode()
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (data ?: emptyArray()).contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the array elements instead of the array's identity.
        return "User(id=$id, kwarray=${kwarray?.contentToString()}, geo=$geo, data=${data?.contentToString()})"
    }
}
