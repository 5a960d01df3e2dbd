/*
 * Carries optional render settings and custom event tracker strings, overriding equality, hashing
 * and printing so that the tracker array is handled by content rather than by reference.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class Modules (
        val render: ModulesRender? = null,
        @SerializedName("custom-event-trackers") val customEventTrackers: Array<String>? = null
) {
    // Arrays are compared by content; two null tracker arrays match each other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Modules) return false
        return render == other.render &&
                customEventTrackers.contentEquals(other.customEventTrackers)
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so two instances that equals treats as equal get the same
        // hash.
        var result = render?.hashCode() ?: 0
        result = 31 * result + (customEventTrackers?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the tracker elements, and a null array prints as null.
        return "Modules(render=$render, customEventTrackers=${customEventTrackers?.contentToString()})"
    }
}
