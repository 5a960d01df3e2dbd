/*
 * Manages one ad placement from request to display. It adds its request attributes to the shared
 * builder and takes the bid response held by its ad spot. From that bid it builds ad info and asks
 * the spot to create an ad. Ads report back through the VmaxAdListener callbacks. A loaded ad
 * waits in cacheVmaxAd until showAd moves it into showVmaxAd and renders it, unless refresh is on,
 * in which case it renders at once. currentResponseBid feeds the fill, no-fill and impression
 * beacons. vmaxAdspot must be set before processVmaxAdspot is called, or the load fails with
 * NO_FILL.
 */
package com.dorvero.ng.core

import android.content.Context
import android.view.ViewGroup

import com.dorvero.ng.enums.AdClickBrowser
import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.enums.Orientation
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdEventListener
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxFlutterAd
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxNativeAd
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdRefreshHandler
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestAttributes.AdClickBrowserRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DisplayManagerRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DisplayManagerVerRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.InterstitialExperienceRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.OrientationRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.SecureRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.TagIdRequestAttribute
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

import java.util.ArrayList
import java.util.HashMap

/**
 * Extends VmaxRequestAttributeBuilder, whose allRequestAttributes list receives the seven
 * attributes in init. Implements VmaxAd.VmaxAdListener so that ads created through vmaxAdSpot
 * report load, render, close, click and pause events here.
 */
class VmaxAdSpace(tagId: String, private var context: Context) : VmaxRequestAttributeBuilder(), VmaxAd.VmaxAdListener {

    /**
     * Setting it changes only the field. The tag id request attribute keeps the id set at
     * construction.
     */
    var tagId = ""
    /**
     * Stays -1 only until init runs; objectHash turns it into a string.
     */
    private var adSpaceHashCode = -1
    /**
     * Passed to render with !!, so it must stay non-null. showAd(ViewGroup?) resets it to -1 so
     * that a layout from an earlier call is not reused.
     */
    private var adLayout: Int? = -1
    /**
     * Handed to native ads in showAd with !!; -1 is the value used when no setter was called.
     */
    private var nativeVideoAdElementCustomLayout: Int? = -1
    private var outStreamVideoAdElementCustomLayout: Int? = -1

    /**
     * Two slots: cacheVmaxAd holds a loaded ad not yet rendered, and showVmaxAd holds the one last
     * moved to display. showAd moves an ad from the first to the second.
     */
    private var cacheVmaxAd: VmaxAd? = null
    private var showVmaxAd: VmaxAd? = null
    /**
     * Created lazily by addAdEventListener. While it is null or empty, every listener notification
     * in this class is skipped.
     */
    private var vmaxAdEventListenerList: ArrayList<VmaxAdEventListener>? = null
    /**
     * Created only by checkIfRefreshApplicable. closeAd, and onClose while refreshing, set it to
     * null.
     */
    private var vmaxAdRefreshHandler: VmaxAdRefreshHandler? = null
    /**
     * When this is null, processVmaxAdspot reports NO_FILL, and the fallback path throws and ends
     * in a load error.
     */
    private var vmaxAdSpot: VmaxAdSpot? = null
    private var adContainer: ViewGroup? = null
    /**
     * Becomes true only after a VmaxRefreshableAd renders with a positive interval, and only
     * closeAd sets it back to false. While true, a load success renders at once, a load error
     * re-arms refresh instead of notifying listeners, and a render success fires onAdRefresh.
     */
    private var refreshEnabled: Boolean = false
    /**
     * Zero or a negative value keeps refresh off, because checkIfRefreshApplicable acts only on
     * values above 0.
     */
    private var refreshInterval: Int = 0
    /**
     * Source of the burl, nurl and lurl beacons. The fallback path replaces it with the fallback
     * bid, so later beacons use the fallback's URLs.
     */
    private var currentResponseBid: ResponseBid? = null

    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var mediaLoadTimeout: Int? = null
    private var vmaxEndCardListener: VmaxEndCard.VmaxEndCardListener? = null

    /**
     * These attribute objects are the same instances init adds to allRequestAttributes, so the
     * public setters change what later requests carry.
     */
    private val tagIdRequestAttribute = TagIdRequestAttribute()
    private val secureRequestAttribute = SecureRequestAttribute()
    private val adClickBrowserRequestAttribute = AdClickBrowserRequestAttribute()
    private val displayManagerRequestAttribute = DisplayManagerRequestAttribute()
    private val displayManagerVerRequestAttribute = DisplayManagerVerRequestAttribute()
    private val interstitialExperienceRequestAttribute = InterstitialExperienceRequestAttribute()
    private val orientationRequestAttribute = OrientationRequestAttribute()

    /**
     * @hide
     */
    private var vmaxAdSpaceState: VmaxAdSpaceState = VmaxAdSpaceState.DEFAULT
    /**
     * Declared nullable, but setCacheMode accepts only non-null values, so the !! at processing
     * time holds.
     */
    private var cacheMode: CacheMode? = CacheMode.FULL_CACHING
    private var useSecureDecoder: Boolean = true

    /**
     * Runs after the property initializers above, so tagId and the attribute fields already exist
     * when init() uses them.
     */
    init {
        this.tagId = tagId
        init()
    }

    /****************** Private Utility Methods ****************/

    private fun checkIfRefreshApplicable() {
        // Refresh needs both a positive interval and a shown ad that implements VmaxRefreshableAd;
        // otherwise nothing changes.
        if (refreshInterval > 0) {
            VmaxLogger.showDebugLog("RefreshInterval : $refreshInterval ")
            val vmaxAd = showVmaxAd
            if (vmaxAd is VmaxRefreshableAd) {
                VmaxLogger.showDebugLog("It is Refreshable ad format")
                this@VmaxAdSpace.refreshEnabled = true
                // Each call builds a new handler bound to this space and the current interval,
                // then starts its timer.
                vmaxAdRefreshHandler = VmaxAdRefreshHandler(refreshInterval, this@VmaxAdSpace)
                vmaxAdRefreshHandler!!.startAdRefreshTimer()
            }
        }
    }

    private fun closePreviousAd() {
        showVmaxAd?.close()
    }

    /**
     * Picks the beacon URL by type: burl for IMPRESSION, nurl for FILL, lurl for NOFILL. A null or
     * empty URL returns without a request, and any exception is logged and swallowed, so a beacon
     * never interrupts the ad flow.
     */
    private fun fireEvent(beaconType: AdEventBeaconType, vmaxError: VmaxError? = null) {
        try {
            var url = currentResponseBid?.burl
            val nurl = currentResponseBid?.nurl
            var lurl = currentResponseBid?.lurl
            when (beaconType) {
                AdEventBeaconType.IMPRESSION -> {
                    if (url == null || url.isEmpty()) {
                        return
                    } else {
                        VmaxLogger.showDebugLog("VmaxAdSpace :: firing impression beacon $url")
                    }
                }
                AdEventBeaconType.FILL -> {
                    if (nurl == null || nurl.isEmpty()) {
                        return
                    } else {
                        url = nurl
                        VmaxLogger.showDebugLog("VmaxAdSpace :: firing nurl beacon $nurl")
                    }
                }
                AdEventBeaconType.NOFILL -> {
                    if (lurl == null || lurl.isEmpty()) {
                        return
                    } else {
                        // A no-fill URL without the <NOFILL> placeholder is not fired at all.
                        if (lurl.trim().contains("<NOFILL>")) {
                            var noFillStatusCode = "2"
                            if(vmaxError!=null) {
                                // Without an error the placeholder gets "2"; with one, Utility
                                // maps the error code to the status text.
                                noFillStatusCode = Utility.getNoFillstatusCodeForMediation(vmaxError.errorCode)
                            }
                            // Replaces every occurrence, case-sensitively; for example,
                            // "x?s=<NOFILL>" with no error becomes "x?s=2".
                            lurl = lurl.replace("<NOFILL>", noFillStatusCode, false)
                            url = lurl
                            VmaxLogger.showDebugLog("VmaxAdSpace :: firing lurl beacon $lurl")
                        } else {
                            return
                        }
                    }
                }
            }
            NetworkUtil.hitUrl(url)
        } catch (e: Exception) {
            VmaxLogger.showDebugLog("Error in firing notification url")
            e.printStackTrace()
        }
    }

    /**
     * Marks the space INITIALIZED, captures the hash, fills default attribute values, registers
     * them with the builder and subscribes this space to the advisor manager.
     */
    private fun init() {
        vmaxAdSpaceState = VmaxAdSpaceState.INITIALIZED
        // Captured once at construction, so objectHash stays stable even if tagId changes
        // later.
        adSpaceHashCode = this.hashCode()
        tagIdRequestAttribute.value = tagId
        // Defaults: secure on, native click browser, adaptive orientation, no interstitial
        // experience. The public setters overwrite these values.
        displayManagerRequestAttribute.value = RequestImpMeta.Displaymanager.VMAX.value
        displayManagerVerRequestAttribute.value = Constant.AppConstant.SDK_VERSION
        interstitialExperienceRequestAttribute.value = false
        adClickBrowserRequestAttribute.value = AdClickBrowser.NATIVE.value
        secureRequestAttribute.value = true
        orientationRequestAttribute.value = Orientation.ADAPTIVE.value

        allRequestAttributes.add(tagIdRequestAttribute)
        allRequestAttributes.add(secureRequestAttribute)
        allRequestAttributes.add(adClickBrowserRequestAttribute)
        allRequestAttributes.add(displayManagerRequestAttribute)
        allRequestAttributes.add(displayManagerVerRequestAttribute)
        allRequestAttributes.add(interstitialExperienceRequestAttribute)
        allRequestAttributes.add(orientationRequestAttribute)

        // Subscribing here is what lets getAdvisorList(this) return advisors later, when a
        // response is consumed.
        VmaxRequestAdvisorManager.instance!!.subscribeAll(this)
    }

    /**
     * Merges the user's String-valued request attributes with the application's customData map.
     * Application entries are added second, so they win on duplicate keys: user {a=1, b=2} plus
     * application {b=9} gives {a=1, b=9}. Non-String user values are skipped. An exception before
     * the merge returns an empty map.
     */
    private fun prepareCustomKeyValuesForVmaxAd(): Map<String, String> {
        val resultantMap: MutableMap<String, String> = HashMap()
        try {
            // from vmaxUserRequestAttributes
            val vmaxUserRequestAttributes: MutableMap<String, String> = HashMap()
            for (vmaxRequestAttribute in VmaxManager.getInstance()!!.getVmaxUser().vmaxRequestAttributes) {
                if (vmaxRequestAttribute.value is String) {
                    var key: String = vmaxRequestAttribute.key
                    var value: String = vmaxRequestAttribute.value as String
                    vmaxUserRequestAttributes[key] = value
                }
            }

            // from vmaxApplication's custom data
            val vmaxApplicationRequestAttribute = VmaxManager.getInstance()!!.getVmaxApplication().getVmaxRequestAttributeValue("customData")
            // An unchecked cast: a customData value that is not a HashMap throws, and the catch
            // below leaves the result empty.
            val applicationCustomData = vmaxApplicationRequestAttribute as HashMap<String, String>?

            resultantMap.putAll(vmaxUserRequestAttributes)
            if(applicationCustomData!=null) {
                resultantMap.putAll(applicationCustomData)
            }
        }catch (e: Exception){

        }

        return resultantMap

    }

    /**
     * Precondition: currentResponseBid must be non-null, otherwise !! throws. A null adm becomes
     * empty markup. processFallbackAdIfPresent catches this; processVmaxAdspot does not.
     */
    private fun prepareVmaxAdInfo(): VmaxAdInfo {
        val responseBid = this.currentResponseBid!!
        val adm: String = responseBid.adm ?: ""
        val modules = responseBid.ext?.modules
        // This signature becomes the key passed to setVmaxAdMeta, and an empty one makes the bid
        // unusable.
        val qualifiedSignature = modules?.render?.signature

        val vmaxAdInfo = VmaxAdInfo(adm)
        vmaxAdInfo.width = responseBid.w
        vmaxAdInfo.height = responseBid.h
        vmaxAdInfo.adId = responseBid.adid
        vmaxAdInfo.campaignId = responseBid.cid
        val adMeta = responseBid.ext?.adMeta
        vmaxAdInfo.adName = adMeta?.name
        vmaxAdInfo.campaignName = adMeta?.campaignMeta?.name
        vmaxAdInfo.orderId = adMeta?.campaignMeta?.order?.id
        vmaxAdInfo.orderName = adMeta?.campaignMeta?.order?.name
        vmaxAdInfo.marketerId = adMeta?.campaignMeta?.marketer?.id
        vmaxAdInfo.marketerName = adMeta?.campaignMeta?.marketer?.name
        vmaxAdInfo.agency =  adMeta?.campaignMeta?.marketer?.agency
        vmaxAdInfo.brand = adMeta?.campaignMeta?.marketer?.brand
        // Built freshly for each ad info, so attribute changes made between loads are reflected.
        vmaxAdInfo.keyValueMap = prepareCustomKeyValuesForVmaxAd()
        vmaxAdInfo.qualifiedSignature = qualifiedSignature
        vmaxAdInfo.useSecureDecoder = useSecureDecoder
        return vmaxAdInfo
    }

    /**
     * Tries the current bid's ext.fallback after a load failure. Because currentResponseBid
     * becomes the fallback, a later failure of that ad tries the fallback's own fallback, forming
     * a chain. Without a usable fallback, or on any exception such as a null vmaxAdSpot, the
     * original error goes to triggerLoadErrorIfApplicable.
     */
    private fun processFallbackAdIfPresent(vmaxError: VmaxError?) {
        try {
            val responseFallbackBid: ResponseBid? = currentResponseBid?.ext?.fallback

            if(responseFallbackBid!=null) {
                this.currentResponseBid = responseFallbackBid

                val vmaxAdInfo = prepareVmaxAdInfo()
                // Same acceptance rule as processVmaxAdspot: both the signature and the markup
                // must be non-empty.
                if (vmaxAdInfo.qualifiedSignature != null && vmaxAdInfo.qualifiedSignature!!.isNotEmpty() && vmaxAdInfo.adMarkup != null && vmaxAdInfo.adMarkup!!.isNotEmpty()) {
                    // A closed space starts no fallback ad and reports no error either; it only
                    // logs.
                    if (vmaxAdSpaceState != VmaxAdSpaceState.CLOSED) {
                        vmaxAdSpaceState = VmaxAdSpaceState.AD_RECEIVED
                        vmaxAdInfo.cacheMode = cacheMode!!
                        vmaxAdSpot!!.setVmaxAdMeta(vmaxAdInfo.qualifiedSignature!!, vmaxAdInfo)
                        vmaxAdSpot!!.processVmaxAd(context, this, mediaAdEventListener, vmaxEndCardListener, mediaLoadTimeout)
                    } else {
                        VmaxLogger.showDebugLog("Can't create a VmaxAd because the Ad Space is closed.")
                    }
                }else{
                    triggerLoadErrorIfApplicable(vmaxError)
                }
            } else {
                triggerLoadErrorIfApplicable(vmaxError)
            }
        }catch (e :Exception){
            triggerLoadErrorIfApplicable(vmaxError)
        }
    }

    /**
     * First tells each advisor that the response for tagId was consumed. It then closes any ad
     * already shown, promotes the cached ad, wires the layouts and listeners that match its
     * interfaces, and renders it into adContainer. With nothing cached it goes straight to
     * onRenderFailure.
     */
    private fun showAd() {
        VmaxLogger.showDebugLog("show ad called")

        for (advisor in VmaxRequestAdvisorManager.instance!!.getAdvisorList(this).orEmpty()) {
            advisor.onResponseConsumed(tagId)
        }

        val ad = cacheVmaxAd
        if (ad != null) {
            closePreviousAd()
            showVmaxAd = cacheVmaxAd
            cacheVmaxAd = null
            // One ad can match several of these checks, for example both VmaxVideoAd and
            // VmaxEndCard, and each matching check applies.
            if (showVmaxAd is VmaxNativeAd) {
                (showVmaxAd as VmaxNativeAd).setVideoAdElementCustomLayout(nativeVideoAdElementCustomLayout!!)
            }
            if (showVmaxAd is VmaxVideoAd) {
                (showVmaxAd as VmaxVideoAd).setOutStreamVideoAdElementCustomLayout(outStreamVideoAdElementCustomLayout!!)
                (showVmaxAd as VmaxVideoAd).setMediaAdEventListener(mediaAdEventListener)
            }
            if (showVmaxAd is VmaxEndCard) {
                (showVmaxAd as VmaxEndCard).setEndCardListener(vmaxEndCardListener)
            }
            if (showVmaxAd != null) {
                (showVmaxAd as VmaxAd).render(adContainer, adLayout!!)
            } else {
                onRenderFailure(null, VmaxCoreError(VmaxCoreErrorCode.RENDITION_FAILED, "VmaxAd not available for VmaxAdSpace"))
            }
        } else {
            onRenderFailure(null, VmaxCoreError(VmaxCoreErrorCode.RENDITION_FAILED, "VmaxAd not available for VmaxAdSpace"))
        }
    }

    /**
     * Without refresh, marks the response consumed for the advisors and sends onAdError to every
     * listener. With refresh on, listeners hear nothing, and checkIfRefreshApplicable restarts a
     * timer for the next cycle based on the ad still shown.
     */
    private fun triggerLoadErrorIfApplicable(vmaxError: VmaxError?){
        if (!refreshEnabled) {
            try {
                for (advisor in VmaxRequestAdvisorManager.instance!!.getAdvisorList(this).orEmpty()) {
                    advisor.onResponseConsumed(tagId)
                }
            }catch (e:Exception){}
            val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
            if (listeners != null && !listeners.isEmpty()) {
                for (listener in listeners) {
                    listener.onAdError(this, vmaxError)
                }
            }
        }
        else {
            VmaxLogger.showDebugLog("VmaxAdSpace : onLoadFailure() ")
            checkIfRefreshApplicable()
        }
    }

    /****************** Public Utility Methods ****************/

    fun addAdEventListener(vmaxAdEventListener: VmaxAdEventListener) {
        // Duplicates are not filtered, so a listener added twice is notified twice.
        if (vmaxAdEventListenerList == null) {
            vmaxAdEventListenerList = ArrayList()
        }
        vmaxAdEventListenerList!!.add(vmaxAdEventListener)
    }

    /**
     * Stops refresh and sets CLOSED before closing the ads. From then on, processVmaxAdspot and
     * the fallback path refuse to create ads, and onLoadSuccess closes any ad that still arrives.
     */
    fun closeAd() {
        VmaxLogger.showDebugLog("closeAd() api called")
        refreshEnabled = false
        vmaxAdSpaceState = VmaxAdSpaceState.CLOSED
        if (vmaxAdRefreshHandler != null) {
            vmaxAdRefreshHandler!!.stopAdRefreshTimer()
        }
        vmaxAdRefreshHandler = null

        try {
            for (advisor in VmaxRequestAdvisorManager.instance!!.getAdvisorList(this).orEmpty()) {
                advisor.onResponseConsumed(tagId)
            }
        }catch (e:Exception){}

        // The shown ad is closed but not cleared, so vmaxAd still returns it after closeAd().
        showVmaxAd?.close()
        cacheVmaxAd?.close()
        cacheVmaxAd = null
    }

    /**
     * Stable for the life of the object because the hash is taken once in init; it holds "-1" only
     * before init.
     */
    val objectHash: String
        get() = "" + adSpaceHashCode

    fun getState(): VmaxAdSpaceState {
        return vmaxAdSpaceState
    }

    /**
     * Prefers the shown ad and falls back to the cached one; it is null only when both slots are
     * empty.
     */
    val vmaxAd: VmaxAd?
        get() = showVmaxAd ?: cacheVmaxAd

    fun getVmaxAdEventListenerList(): ArrayList<VmaxAdEventListener>? {
        return vmaxAdEventListenerList
    }

    fun getVmaxAdSpaceState(): VmaxAdSpaceState {
        return vmaxAdSpaceState
    }

    var vmaxAdspot: VmaxAdSpot?
        get() = vmaxAdSpot
        set(vmaxAdSpot) {
            this.vmaxAdSpot = vmaxAdSpot
        }

    /**
     * True after a non-refreshing load success. showAd and onRenderSuccess do not change the
     * state, so it stays true after rendering until onRenderFailure, onClose, closeAd, onDestroy,
     * new processing or the setter changes it.
     */
    fun isAdReady(): Boolean {
        return vmaxAdSpaceState == VmaxAdSpaceState.AD_READY
    }

    fun isVmaxAdSpaceRefreshable(): Boolean {
        return refreshEnabled
    }

    /**
     * Ad-initiated pause and resume touch only the refresh timer, not the ad itself.
     */
    override fun onAdPaused(ad: VmaxAd?) {
        if (vmaxAdRefreshHandler != null) {
            vmaxAdRefreshHandler!!.pauseAdRefreshTimer()
        }
    }

    override fun onAdResumed(ad: VmaxAd?) {
        if (vmaxAdRefreshHandler != null) {
            vmaxAdRefreshHandler!!.resumeAdRefreshTimer()
        }
    }

    override fun onClicked(ad: VmaxAd?) {
        val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
        if (listeners != null && !listeners.isEmpty()) {
            for (listener in listeners) {
                listener.onAdClick(this)
            }
        }
    }

    /**
     * While refreshing, only the handler reference is dropped: the state stays as it is,
     * showVmaxAd is kept and listeners are not told.
     */
    override fun onClose(ad: VmaxAd?) {
        if (refreshEnabled) {
            vmaxAdRefreshHandler = null
        } else {
            // The state returns to INITIALIZED only when no other ad is waiting in the cache and
            // the space is not closed.
            if (cacheVmaxAd == null && vmaxAdSpaceState != VmaxAdSpaceState.CLOSED) vmaxAdSpaceState = VmaxAdSpaceState.INITIALIZED
            showVmaxAd = null
            val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
            if (listeners != null && !listeners.isEmpty()) {
                for (listener in listeners) {
                    listener.onAdClose(this)
                }
            }
        }
    }

    /**
     * Closes and clears both slots and resets the state to DEFAULT. Unlike closeAd, it leaves
     * refreshEnabled, the refresh handler and the listeners as they are.
     */
    fun onDestroy() {
        cacheVmaxAd?.close()
        showVmaxAd?.close()
        cacheVmaxAd = null
        showVmaxAd = null
        vmaxAdSpaceState = VmaxAdSpaceState.DEFAULT
    }

    /**
     * The beacon must fire before the fallback runs, because processFallbackAdIfPresent replaces
     * currentResponseBid and the lurl would then belong to the fallback bid.
     */
    override fun onLoadFailure(ad: VmaxAd?, vmaxError: VmaxError?) {
        fireEvent(AdEventBeaconType.NOFILL, vmaxError)
        processFallbackAdIfPresent(vmaxError)
    }

    /**
     * Flutter ads skip the fill beacon here and fire it after rendering instead. With refresh on,
     * a non-Flutter ad is rendered right away into the container and layout from the last showAd
     * call. Without refresh, the ad is cached, the state becomes AD_READY and listeners get
     * onAdReady, leaving the call to showAd to the app.
     */
    override fun onLoadSuccess(ad: VmaxAd?) {
        val isFlutterAd = ad is VmaxFlutterAd

        if (!isFlutterAd) {
            fireEvent(AdEventBeaconType.FILL)
        }

        if (vmaxAdSpaceState != VmaxAdSpaceState.CLOSED) {
            if (refreshEnabled) {
                // Closes the ad on screen before the new one replaces it.
                closePreviousAd()
                cacheVmaxAd = ad
                if (isFlutterAd) {
                    // The closed ad leaves the shown slot, so onAdReady hands Dart the new ad,
                    // which Dart then renders through showAd.
                    showVmaxAd = null
                    val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
                    if (listeners != null && !listeners.isEmpty()) {
                        for (listener in listeners) {
                            listener.onAdReady(this)
                        }
                    }
                } else {
                    showAd()
                }
            } else {
                cacheVmaxAd = ad
                vmaxAdSpaceState = VmaxAdSpaceState.AD_READY
                val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
                if (listeners != null && !listeners.isEmpty()) {
                    for (listener in listeners) {
                        listener.onAdReady(this)
                    }
                }
            }
        } else {
            VmaxLogger.showDebugLog("Ad Space is closed. Can't assign a VmaxAd.")
            // An ad that arrives after closeAd is closed immediately and never cached.
            ad?.close()
        }
    }

    /**
     * Used both for render errors reported by an ad and by showAd when nothing is cached; in the
     * second case ad is null. Either way the shown slot is cleared and the response is marked
     * consumed.
     */
    override fun onRenderFailure(ad: VmaxAd?, vmaxError: VmaxError?) {
        vmaxAdSpaceState = VmaxAdSpaceState.AD_RENDERING_FAILED
        showVmaxAd = null

        try {
            for (advisor in VmaxRequestAdvisorManager.instance!!.getAdvisorList(this).orEmpty()) {
                advisor.onResponseConsumed(tagId)
            }
        }catch (e:Exception){}

        val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
        if (listeners != null && !listeners.isEmpty()) {
            for (listener in listeners) {
                listener.onAdError(this, vmaxError)
            }
        }
    }

    /**
     * refreshEnabled is read before checkIfRefreshApplicable runs. With an interval of 30, the
     * first render sends onAdRender and then turns refresh on, and renders of later refreshed ads
     * send onAdRefresh.
     */
    override fun onRenderSuccess(ad: VmaxAd?) {
        fireEvent(AdEventBeaconType.IMPRESSION)

        if (refreshEnabled) {
            val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
            if (listeners != null && !listeners.isEmpty()) {
                for (listener in listeners) {
                    listener.onAdRefresh(this)
                }
            }
        } else {
            val listeners: MutableList<VmaxAdEventListener>? = vmaxAdEventListenerList
            if (listeners != null && !listeners.isEmpty()) {
                for (listener in listeners) {
                    listener.onAdRender(this)
                }
            }
        }
        checkIfRefreshApplicable()
        // Fires after the impression beacon, because Flutter ads skipped it in onLoadSuccess.
        if(ad is VmaxFlutterAd) {
            fireEvent(AdEventBeaconType.FILL)
        }
    }

    /**
     * Pauses both the shown ad and the refresh timer; resumeAd undoes both.
     */
    fun pauseAd() {
        VmaxLogger.showDebugLog("pauseAd() api called")
        if (showVmaxAd != null) {
            (showVmaxAd as VmaxAd).pause()
        }

        if (vmaxAdRefreshHandler != null) {
            vmaxAdRefreshHandler!!.pauseAdRefreshTimer()
        }
    }

    /**
     * Reads the spot's bid into currentResponseBid and builds ad info from it. If the signature
     * and markup are present and the space is not closed, it sets AD_RECEIVED and hands creation
     * to the spot, which reports back through onLoadSuccess or onLoadFailure.
     */
    fun processVmaxAdspot() {
        if (vmaxAdSpot == null) {
            onLoadFailure(null, VmaxCoreError(VmaxCoreErrorCode.NO_FILL, "No ad available"))
        } else {
            currentResponseBid = vmaxAdSpot!!.responseBid
            val vmaxAdInfo = prepareVmaxAdInfo()
            if (vmaxAdInfo.qualifiedSignature != null && vmaxAdInfo.qualifiedSignature!!.isNotEmpty() && vmaxAdInfo.adMarkup != null && vmaxAdInfo.adMarkup!!.isNotEmpty()) {
                if (vmaxAdSpaceState != VmaxAdSpaceState.CLOSED) {
                    vmaxAdInfo.cacheMode = cacheMode!!
                    vmaxAdSpaceState = VmaxAdSpaceState.AD_RECEIVED
                    vmaxAdSpot!!.setVmaxAdMeta(vmaxAdInfo.qualifiedSignature!!, vmaxAdInfo)
                    vmaxAdSpot!!.processVmaxAd(context, this, mediaAdEventListener, vmaxEndCardListener, mediaLoadTimeout)
                } else {
                    VmaxLogger.showDebugLog("Can't create a VmaxAd because the Ad Space is closed.")
                }
            } else {
                VmaxLogger.showErrorLog("format or markup is empty")
                // This failure fires the bid's no-fill beacon and then tries its fallback bid.
                onLoadFailure(null, VmaxCoreError(VmaxCoreErrorCode.NO_FILL))
            }
        }
    }

    fun removeAdEventListener(vmaxAdEventListener: VmaxAdEventListener) {
        if (vmaxAdEventListenerList != null) {
            // Removes one occurrence, so a listener added twice is still notified once afterwards.
            if (vmaxAdEventListenerList!!.contains(vmaxAdEventListener)) vmaxAdEventListenerList!!.remove(vmaxAdEventListener)
        }
    }

    /**
     * After this, processVmaxAdspot reports NO_FILL until a new spot is set, and the beacons have
     * no URLs to fire.
     */
    internal fun resetAdSpaceOnAdResponse() {
        vmaxAdSpot = null
        currentResponseBid = null
    }

    fun resumeAd() {
        VmaxLogger.showDebugLog("resumeAd() api called")
        if (showVmaxAd != null) {
            (showVmaxAd as VmaxAd).resume()
        }
        if (vmaxAdRefreshHandler != null) {
            vmaxAdRefreshHandler!!.resumeAdRefreshTimer()
        }
    }

    /**
     * Like the other attribute setters below, this changes only the value used by later requests,
     * not an ad already loaded.
     */
    fun setAdClickBrowser(adClickBrowser: AdClickBrowser) {
        this.adClickBrowserRequestAttribute.value = adClickBrowser.value
    }

    /**
     * Read when ad info is prepared, so it applies to the next processing call.
     */
    fun setCacheMode(cacheMode: CacheMode) {
        this.cacheMode = cacheMode
    }

    fun setEndCardListener(vmaxEndCardListener: VmaxEndCard.VmaxEndCardListener) {
        this.vmaxEndCardListener = vmaxEndCardListener
    }

    fun setInterstitialExperience(isInterstitialExperience: Boolean) {
        this.interstitialExperienceRequestAttribute.value = isInterstitialExperience
    }

    fun setMediaAdEventListener(vmaxMediaAdEventListener: VmaxMediaAdEventListener?) {
        mediaAdEventListener = vmaxMediaAdEventListener
    }

    /**
     * Stored and passed unchanged to processVmaxAd; null, the value when this setter was never
     * called, is passed as is.
     */
    fun setMediaLoadTimeout(timeoutInSeconds: Int) {
        this.mediaLoadTimeout = timeoutInSeconds
    }

    fun setNativeVideoAdElementCustomLayout(nativeVideoAdElementCustomLayout: Int) {
        this.nativeVideoAdElementCustomLayout = nativeVideoAdElementCustomLayout
    }

    fun setOutstreamVideoAdElementCustomLayout(outStreamVideoAdElementCustomLayout: Int) {
        this.outStreamVideoAdElementCustomLayout = outStreamVideoAdElementCustomLayout
    }

    /**
     * Read only in checkIfRefreshApplicable after a render, so an already running handler keeps
     * its old interval.
     */
    fun setRefreshInterval(refreshInterval: Int) {
        this.refreshInterval = refreshInterval
    }

    fun setRequestedAdOrientation(orientation: Orientation) {
        this.orientationRequestAttribute.value = orientation.value
    }

    fun setSecure(isSecure: Boolean) {
        this.secureRequestAttribute.value = isSecure
    }

    /**
     * Copied into each VmaxAdInfo built after the call.
     */
    fun setSecureDecoder(useSecureDecoder: Boolean) {
        this.useSecureDecoder = useSecureDecoder
    }

    /**
     * Stores the caller's list itself, so later changes to that list affect notifications.
     */
    fun setVmaxAdEventListenerList(vmaxAdEventListenerList: ArrayList<VmaxAdEventListener>?) {
        this.vmaxAdEventListenerList = vmaxAdEventListenerList
    }

    /**
     * Sets any state directly, bypassing the transitions above, for example taking the space out
     * of CLOSED.
     */
    fun setVmaxAdSpaceState(vmaxAdSpaceState: VmaxAdSpaceState) {
        this.vmaxAdSpaceState = vmaxAdSpaceState
    }

    fun showAd(adContainer: ViewGroup?) {
        this.adContainer = adContainer
        adLayout = -1
        showAd()
    }

    fun showAd(adContainer: ViewGroup?, adLayout: Int) {
        this.adContainer = adContainer
        this.adLayout = adLayout
        showAd()
    }


    /****************** Enums ****************/

    enum class AdEventBeaconType {
        /**
         * fireEvent uses IMPRESSION for burl, FILL for nurl and NOFILL for lurl.
         */
        IMPRESSION,
        FILL,
        NOFILL
    }

    /**
     * Within this class, AD_RECEIVED marks ad creation in progress, AD_READY marks a
     * non-refreshing ad waiting to be shown, and CLOSED blocks any new ad.
     */
    enum class VmaxAdSpaceState {
        DEFAULT,
        INITIALIZED,
        AD_REQUESTED,
        AD_RECEIVED,
        AD_READY,
        AD_RENDERED,
        AD_RENDERING_FAILED,
        CLOSED
    }
}
