/*
 * Pairs the uid and gaid strings, and both default to null.
 */
package com.dorvero.ng.internal.userprofile.request

data class Identifiers(
    var uid: String? = null,
    var gaid: String? = null
)
