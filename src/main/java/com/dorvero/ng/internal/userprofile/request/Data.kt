/*
 * Holds a mutable list of Segment entries that starts out empty.
 */
package com.dorvero.ng.internal.userprofile.request

data class Data(
    var segment: ArrayList<Segment> = ArrayList()
)
