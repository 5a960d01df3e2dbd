/*
 * Holds one name and value string pair, both null by default.
 */
package com.dorvero.ng.internal.userprofile.response

data class Segment(
    var name: String? = null,
    var value: String? = null
)
