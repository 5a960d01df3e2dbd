package com.dorvero.ng.interfaces

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo

/**
 * Ad features
 *
 */
interface VmaxAd {

    /**
     * Defaults to null, and the default setter ignores its argument, so an implementation must
     * override both for the listener to be kept.
     */
    fun getVmaxAdListener(): VmaxAdListener? = null

    /**
     * The default body is empty, so calling it changes nothing unless it is overridden.
     */
    fun setVmaxAdListener(vmaxAdListener: VmaxAdListener?) {}



    /**
     * [prepare] Prepares the ad,
     * rendering is handled by the respective render() method
     *
     * @param context
     * @param vmaxAdInfo
     * @param vmaxAdListener
     */
    fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAdListener?)

    /**
     * Renders the prepared ad into the given container
     *
     * @param adContainer
     * @param adLayoutId
     */
    fun render(adContainer: ViewGroup?, adLayoutId: Int)

    fun close()

    fun pause()

    fun resume()

    /**
     * Lets an ad re-layout after the requested orientation changes.
     */
    fun onOrientationChanged(requestedOrientation: RequestedOrientation)

    /**
     * [VmaxAd listener or callbacks]
     *
     */
    interface VmaxAdListener {
        // Both vmaxAd and vmaxError are nullable, so handlers must allow for null values.
        fun onLoadSuccess(vmaxAd: VmaxAd?)
        fun onLoadFailure(vmaxAd: VmaxAd?, vmaxError: VmaxError?)
        fun onRenderSuccess(vmaxAd: VmaxAd?)
        fun onRenderFailure(vmaxAd: VmaxAd?, vmaxError: VmaxError?)
        fun onAdResumed(vmaxAd: VmaxAd?)
        fun onAdPaused(vmaxAd: VmaxAd?)
        fun onClicked(vmaxAd: VmaxAd?)
        fun onClose(vmaxAd: VmaxAd?)
    }

    enum class RequestedOrientation {
        PORTRAIT,
        LANDSCAPE
    }

    fun getAdMarkup(): String?

    fun getVmaxEventTracker(): VmaxEventTracker?

    fun getVmaxAdInfo(): VmaxAdInfo?

    fun setVmaxAdInfo(vmaxAdInfo: VmaxAdInfo) {}

    /**
     * Empty by default; only ads with media override it.
     */
    fun cacheMediaIfNotCached() {}

    fun handleAdClick() {}
    
    /**
     * Empty by default; entries in the list may be null.
     */
    fun addFriendlyObstructions(viewList: List<View?>) {}
}
