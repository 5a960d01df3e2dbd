/*
 * Wraps a mutable list of Segment entries that starts empty by default.
 */
package com.dorvero.ng.internal.userprofile.response

data class Data(
    var segment: MutableList<Segment> = mutableListOf()
)
