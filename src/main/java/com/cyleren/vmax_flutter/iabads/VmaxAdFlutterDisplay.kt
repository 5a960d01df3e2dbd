package com.cyleren.vmax_flutter.iabads

import android.content.Context
import android.view.ViewGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dorvero.ng.interfaces.VmaxAd.RequestedOrientation
import com.dorvero.ng.interfaces.VmaxAd.VmaxAdListener
import com.dorvero.ng.interfaces.VmaxFlutterAd
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import java.lang.reflect.Type

/**
 * VmaxAd that is not dependent on any platform specific ad.
 * It provides all the necessary details and implementation for ad data
 *
 */
class VmaxAdFlutterDisplay: VmaxFlutterAd, VmaxRefreshableAd {

    /** Field that holds the ad creative markup information from SDK
     */
    private var adMarkup: String? = null

    /**
     * Field that holds [com.dorvero.ng.interfaces.VmaxAd.VmaxAdListener]. This should be set/received when an Ad is prepared
     */
    private var vmaxAdListener: VmaxAdListener? = null

    /** Field that holds [com.dorvero.ng.model.VmaxAdInfo]. This should be set from SDK when we are preparing the current ad with correct ad parameters
     */
    private var vmaxAdInfo: VmaxAdInfo? = null

    /** Field that holds the ad markup width*/
    private var width: Int = -1

    /** Field that holds the ad markup height*/
    private var height: Int = -1

    companion object {

        /** SDK identifies the type of ad from multiple signatures specified in this function
         *
         * @return Array<String> Returns the names of ad type supported by this ad.
         */
        @JvmStatic
        fun getSignatures(): Array<String> {
            // Only the first entry is used as this ad's own signature elsewhere, so keep
            // "iab.smartphonebanner" at index 0 when reordering or adding names.
            return arrayOf("iab.smartphonebanner", "iab.leaderboard", "iab.mediumrectangle",
                    "iab.mobilebanner", "iab.largemobilebanner", "iab.banner", "iab.square", "iab.midsizemobilebanner",
                    "iab.largerectangle", "iab.rmmobilebanner", "iab.rmsmartphonebanner", "iab.rmlargemobilebanner",
                    "iab.rmbanner", "iab.rmsquare", "iab.rmmidsizemobilebanner", "iab.rmmediumrectangle",
                    "iab.rmlargerectangle", "iab.rmleaderboard")

        }
    }

    /**
     * Method to close the ad.
     * Notifies the listener that the ad was closed.
     */
    override fun close() {
        vmaxAdListener?.onClose(this)
    }

    /**
     * Returns the ad size and the creative markup serialized as a JSON object.
     */
    override fun getAdMarkup(): String? {
        // Width and height stay -1 until prepare runs, so calling this earlier yields "-1x-1"; a
        // null markup is written as the text "null", not a JSON null.
        var hashMap: HashMap<String, Any>? = HashMap<String, Any>()
        // Example: width 320 and height 50 give "320x50".
        hashMap?.put("adSize", "$width" + "x" + "$height")
        hashMap?.put("response", "$adMarkup")
        // A new Moshi instance and adapter are built on every call; nothing is cached between
        // calls.
        val moshi: Moshi = Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
        val adapter: JsonAdapter<MutableMap<String, Any>> = moshi.adapter<MutableMap<String, Any>>(type)
        return adapter.toJson(hashMap)
    }

    /**
     * Method to return the [com.dorvero.ng.model.VmaxAdInfo] instance
     *
     * @return [com.dorvero.ng.model.VmaxAdInfo]
     */
    override fun getVmaxAdInfo(): VmaxAdInfo? {
        return vmaxAdInfo
    }

    /**
     * This ad supplies no event tracker, so callers must handle a null tracker.
     */
    override fun getVmaxEventTracker(): VmaxEventTracker? = null

    /**
     * Method to handle the device's orientation changes caused during ad rendering. Nothing is done here.
     *
     * @param orientation [com.dorvero.ng.interfaces.VmaxAd.RequestedOrientation]
     */
    override fun onOrientationChanged(orientation: RequestedOrientation) {

    }

    /**
     * Method to pause the ad.
     * Notifies the listener that the ad was paused.
     */
    override fun pause() {
        vmaxAdListener?.onAdPaused(this)
    }

    /**
     * Method to resume the paused ad.
     * Notifies the listener that the ad was resumed.
     */
    override fun resume() {
        vmaxAdListener?.onAdResumed(this)
    }

    /**
     * Method to prepare VmaxAd
     * This function has the implementation regarding VmaxAd preparation
     *
     * @param context [android.content.Context]
     * @param vmaxAdInfo [com.dorvero.ng.model.VmaxAdInfo]
     * @param vmaxAdListener [com.dorvero.ng.interfaces.VmaxAd.VmaxAdListener]
     */
    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAdListener?) {
        this.vmaxAdInfo = vmaxAdInfo
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener
        // Throws a NullPointerException when the ad info lacks width or height; in that case
        // onLoadSuccess is never sent and the listener is already stored.
        width = vmaxAdInfo.width!!
        height = vmaxAdInfo.height!!
        // Load success is reported synchronously, after every field is set, so the listener can
        // read the markup at once.
        vmaxAdListener?.onLoadSuccess(this)
    }

    /**
     * Method to render the ad.
     * Notifies the listener that rendering succeeded.
     *
     * @param adContainer [android.view.ViewGroup]
     * @param adLayoutId Int
     */
    override fun render(adContainer: ViewGroup?, adLayoutId: Int) {
        // Nothing is added to the container; rendering is reported as successful without any view
        // work here.
        vmaxAdListener?.onRenderSuccess(this)
    }

    /**
     * Every request is accepted for this ad type.
     */
    override fun shouldProcessRequest(): Boolean = true
}
