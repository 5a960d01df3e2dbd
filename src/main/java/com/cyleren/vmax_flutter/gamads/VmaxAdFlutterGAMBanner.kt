/*
 * Wraps a mediation banner whose markup is JSON into the ad lifecycle. prepare stores the ad info
 * and listener, parses the markup into a VmaxAdNetwork, then reports load success. close, pause,
 * resume, render and prepareMediationAdFailed only pass the matching event to the stored listener.
 * They do nothing until prepare has run with a non-null listener. The parsed click URLs are the
 * only markup data used, and no view is created here.
 */
package com.cyleren.vmax_flutter.gamads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.VmaxLogger
import com.cyleren.vmax_flutter.error.VmaxAndroidFlutterError
import com.cyleren.vmax_flutter.error.VmaxAndroidFlutterErrorCode
import com.cyleren.vmax_flutter.gamads.model.VmaxAdNetwork
import com.cyleren.vmax_flutter.internal.IVmaxFlutterMediationAd

class VmaxAdFlutterGAMBanner : IVmaxFlutterMediationAd, VmaxRefreshableAd {
    private var adMarkup: String? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
    private var vmaxAdNetwork: VmaxAdNetwork? = null

    companion object {
        @JvmStatic
        fun getSignatures(): Array<String> {
            // Twelve signature strings, six gam and six admob; a new array is built on each call.
            return arrayOf("nw.gambanner", "nw.admobbanner", "nw.gambannerphoneandtablet", "nw.gamlargebanner",
                    "nw.gammediumrectangle", "nw.gamfullsizebanner", "nw.gamleaderboard", "nw.admobbannerphoneandtablet",
                    "nw.admoblargebanner", "nw.admobmediumrectangle", "nw.admobfullsizebanner",
                    "nw.admobleaderboard")
        }
    }

    override fun getAdMarkup(): String? {
        return adMarkup
    }

    override fun getVmaxAdInfo(): VmaxAdInfo? {
        return vmaxAdInfo
    }

    /**
     * The Kotlin reflection adapter applies the data classes' default values for absent keys. On
     * any exception vmaxAdNetwork keeps its previous value, which is null before the first
     * successful parse.
     */
    private fun parseJson() {
        try {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<VmaxAdNetwork> = moshi.adapter(VmaxAdNetwork::class.java)
            vmaxAdNetwork = jsonAdapter.fromJson(adMarkup)
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error parsing Ad network param json : " + e.message)
            e.printStackTrace()
        }
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {}
    override fun addFriendlyObstructions(friendlyObstructions: List<View?>) {
        super.addFriendlyObstructions(friendlyObstructions)
    }

    override fun cacheMediaIfNotCached() {
        super.cacheMediaIfNotCached()
    }

    override fun close() {
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onClose(this)
        }
    }

    override fun fireClickTrackers() {
        try{
            // URLs are requested in list order; a null network, null params or an empty list sends
            // no request.
            vmaxAdNetwork?.adnetwork_params?.clickUrl?.let { list: MutableList<String> ->
                for (clickUrl in list) {
                    VmaxLogger.showDebugLog( "Click Url : $clickUrl")
                    NetworkUtil.hitUrl(clickUrl)
                }
            }
        }catch (e:Exception){

        }

    }

    override fun getVmaxEventTracker(): VmaxEventTracker? {
        return null
    }

    override fun handleAdClick() {
        super.handleAdClick()
    }

    override fun pause() {
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onAdPaused(this)
        }
    }

    /**
     * Markup must be stored before parseJson reads it. Load success is reported whether or not
     * parsing worked.
     */
    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAd.VmaxAdListener?) {
        this.vmaxAdInfo = vmaxAdInfo
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener
        parseJson()
        if (vmaxAdListener != null) {
            vmaxAdListener.onLoadSuccess(this)
        }
    }

    /**
     * Reports code 8002 with its default text to the stored listener.
     */
    override fun prepareMediationAdFailed() {
        val vmaxError: VmaxError = VmaxAndroidFlutterError(VmaxAndroidFlutterErrorCode.MEDIATION_AD_FAILED)
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onLoadFailure(this, vmaxError)
        }
    }

    /**
     * The container and layout id are not used; only render success is reported.
     */
    override fun render(adContainer: ViewGroup?, adLayoutId: Int) {
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onRenderSuccess(this)
        }
    }

    override fun resume() {
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onAdResumed(this)
        }
    }

    override fun shouldProcessRequest(): Boolean {
        return true
    }
}
