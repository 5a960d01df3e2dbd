/*
 * Pairs an optional User with expiry and timestamp longs that default to -1.
 */
package com.dorvero.ng.internal.userprofile.response

data class Profile (
    var expiry: Long = -1,
    var timestamp: Long = -1,
    var user: User? = null
)
