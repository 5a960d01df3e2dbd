/*
 * Holds one name and value string pair, and both default to null.
 */
package com.dorvero.ng.internal.userprofile.request

data class Segment(
    var name: String? = null,
    var value: String? = null
)
