package com.dorvero.ng.interfaces

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.error.VmaxError

/**
 * different callback for all the actions
 * Ad specific action callbacks
 *
 */
interface VmaxAdEventListener {

    /**
     * Called with the ad space the event concerns; it may be null.
     */
    fun onAdReady(vmaxAdSpace: VmaxAdSpace?)

    fun onAdRender(vmaxAdSpace: VmaxAdSpace?)

    fun onAdClick(vmaxAdSpace: VmaxAdSpace?)

    fun onAdClose(vmaxAdSpace: VmaxAdSpace?)

    /**
     * Both arguments may be null, so handlers must check them before use.
     */
    fun onAdError(vmaxAdSpace: VmaxAdSpace?, vmaxError: VmaxError?)

    fun onAdRefresh(vmaxAdSpace: VmaxAdSpace?);

}
