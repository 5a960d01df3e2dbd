package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestExtMeta (
    /* Supported api values */
    val api: Array<Int>? = null,
    val modules: RequestextmetaModules
) {

    // A missing api array compares like an empty one
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestExtMeta) return false
        return (api ?: arrayOf()).contentEquals(other.api ?: arrayOf()) && modules == other.modules
    }

    override fun hashCode(): Int {
        // A null api hashes like an empty array. Otherwise the array is hashed by its content.
        return (api ?: arrayOf()).contentHashCode() * 31 + modules.hashCode()
    }

    override fun toString(): String {
        // A null api prints as null, while an empty one prints as [].
        return "RequestExtMeta(api=${api?.contentToString()}, modules=$modules)"
    }
}
