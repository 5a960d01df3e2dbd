/*
 * Contract for an ad break that accepts a configuration and reports readiness, errors, start and
 * completion through its nested listener.
 */
package com.dorvero.ng.interfaces

import com.dorvero.ng.core.VmaxAdBreakConfiguration

interface VmaxAdBreak {

    fun setVmaxAdBreakEventListener(adBreakEventListener: VmaxAdBreakEventListener)

    fun setVmaxBreakConfiguration(adBreakConfiguration: VmaxAdBreakConfiguration)

    interface VmaxAdBreakEventListener {
        fun onReady()

        fun onError()

        fun onStart()

        fun onComplete()
    }
}
