/*
 * Viewability provider that is initialized with a Context, reports its version, and creates a
 * per-ad session for a viewability type, or null when it has none.
 */
package com.dorvero.ng.interfaces.viewability

import android.content.Context

import com.dorvero.ng.enums.AdViewabilityType

interface VmaxViewability {
    fun initialize(context: Context)

    fun getAdViewability(
        context: Context,
        viewabilityType: AdViewabilityType
    ): VmaxAdViewability?

    fun getVersion(): String
}
