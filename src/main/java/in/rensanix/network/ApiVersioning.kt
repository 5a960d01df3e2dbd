/*
 * One app-wide, single-shot event carries the update-required verdict from the network layer to
 * whichever screen observes it.
 */
package `in`.rensanix.network

import `in`.rensanix.utils.SingleLiveEvent

/** Raised when the server refuses this app version (HTTP 406), so the app can ask for an update. */
object ApiVersioning {
    private val versionLiveEvent = SingleLiveEvent<Boolean>()

    fun getVersionEvent() = versionLiveEvent

    fun emitVersionEvent(updateRequired: Boolean) {
        // postValue lets a background network thread raise the event.
        versionLiveEvent.postValue(updateRequired)
    }
}
