/*
 * Contract for a helper that prepares an ad from a string of ad data and shows it in a container.
 * It reports progress through a VmaxAdHelperListener set on it, and its nested enum names the
 * kinds of helper.
 */
package com.dorvero.ng.interfaces

import android.content.Context
import android.view.ViewGroup
import com.dorvero.ng.model.VmaxAdInfo

interface VmaxAdHelper {

    enum class VmaxAdHelperType {
        INSTREAM_VIDEO,
        DISPLAY,
        OUTSTREAM_VIDEO,
        NATIVE
    }

    fun prepare(context: Context?, adData: String?)

    fun show(adContainer: ViewGroup?, adLayoutId: Int)

    fun pause()

    fun resume()

    fun close()

    fun getAdAssetView(): ViewGroup?

    fun handleAdClick()

    fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?)

    fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation)

    fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo




}
