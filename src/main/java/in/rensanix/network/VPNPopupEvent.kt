/*
 * Process-wide single-live event; emitPopup posts a URL with its response code to observers.
 */
package `in`.rensanix.network

import `in`.rensanix.utils.SingleLiveEvent

object VPNPopupEvent {
    private val popupLiveEvent = SingleLiveEvent<Pair<String, Int>>()

    fun getVPNPopupEvent() = popupLiveEvent

    fun emitPopup(url: String, responseCode: Int) {
        popupLiveEvent.postValue(Pair(url, responseCode))
    }
}
