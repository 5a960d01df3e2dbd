/*
 * Process-wide holder of a single-live event; emitSessionError posts true to its observers.
 */
package `in`.rensanix.network

import `in`.rensanix.utils.SingleLiveEvent

object SessionErrorEvent {
    private val sessionErrorLiveEvent = SingleLiveEvent<Boolean>()
    fun getSessionErrorEvent() = sessionErrorLiveEvent

    fun emitSessionError() {
        sessionErrorLiveEvent.postValue(true)
    }
}
