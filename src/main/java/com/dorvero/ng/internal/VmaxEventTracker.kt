/*
 * Thin facade over an optional VmaxEventMeta that maps ad lifecycle callbacks onto fireEvent.
 * onClick, onComplete and onImpression fire the fixed names "click", "complete" and "impression".
 * Every other method passes the caller's event name through unchanged, and only onError also
 * forwards a macro name and value. With a null eventMeta every method does nothing; with a
 * non-null one, a null event name throws at the !! assertion.
 */
package com.dorvero.ng.internal

class VmaxEventTracker(private val eventMeta: VmaxEventMeta?) {

    fun logCustomEvent(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    /**
     * The fixed name must match a key added to VmaxEventMeta; otherwise fireEvent finds nothing
     * and no beacon is sent.
     */
    fun onClick() {
        if (eventMeta != null) {
            eventMeta.fireEvent("click")
        }
    }

    fun onClose(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onComplete() {
        if (eventMeta != null) {
            eventMeta.fireEvent("complete")
        }
    }

    /**
     * With the default nulls no substitution happens; both macroName and macroValue must be given
     * for URLs to be rewritten before firing.
     */
    fun onError(
        eventName: String?,
        macroName: String? = null,
        macroValue: String? = null
    ) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!,macroName,macroValue)
        }
    }

    fun onExitFullscreen(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    /**
     * Each call fires the stored URLs again; nothing here checks playback order or suppresses
     * repeats of quartile, midpoint or other events.
     */
    fun onFirstQuartile(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onFullscreen(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onImpression() {
        if (eventMeta != null) {
            eventMeta.fireEvent("impression")
        }
    }

    fun onMidpoint(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onMute(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onPause(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onResume(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onSkip(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onStart(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onThirdQuartile(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun onUnmute(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }

    fun stop(eventName: String?) {
        if (eventMeta != null) {
            eventMeta.fireEvent(eventName!!)
        }
    }
}
