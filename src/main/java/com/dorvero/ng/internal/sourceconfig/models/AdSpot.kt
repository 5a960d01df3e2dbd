/*
 * Holds a single integer status value for one ad spot entry.
 */
package com.dorvero.ng.internal.sourceconfig.models

data class AdSpot(
    val status: Int
)
