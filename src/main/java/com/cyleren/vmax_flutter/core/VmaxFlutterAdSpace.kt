/*
 * Bridges the "VmaxAdSpace" method channel to ad spaces from the ad SDK. An AdRequest call creates
 * an ad space and stores it under its objectHash, together with the pending Flutter result, and
 * then sends a request. Later calls pass that hash back as "adSpaceId" to render, refresh, click,
 * fall back, pause or resume. AdRequest, AdRender, AdRefresh and mediation FallbackAd calls do not
 * answer in the handler. Their result waits in resultMap until the attached event listener answers
 * it and removes it. Both maps are shared between the channel handler and the listener callbacks.
 */
package com.cyleren.vmax_flutter.core

import android.content.Context
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAdEventListener
import com.dorvero.ng.interfaces.VmaxFlutterAd
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.internal.VmaxCtaHandler
import com.dorvero.ng.utilities.VmaxLogger
import com.cyleren.vmax_flutter.error.VmaxAndroidFlutterError
import com.cyleren.vmax_flutter.error.VmaxAndroidFlutterErrorCode
import com.cyleren.vmax_flutter.internal.IVmaxFlutterMediationAd
import com.cyleren.vmax_flutter.util.Utility
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class VmaxFlutterAdSpace {

    /**
     * Pending results keyed by ad space objectHash, at most one per id; a newer call for the same
     * id overwrites the earlier entry.
     */
    private var resultMap = HashMap<String, MethodChannel.Result>()
    /**
     * Ad spaces created by AdRequest, keyed by objectHash; nothing here removes entries, so later
     * calls can keep addressing a space by its id.
     */
    private var adSpaceMap = HashMap<String, VmaxAdSpace>()

    /**
     * Turns SDK events for one ad space into answers for the result waiting under that space's
     * objectHash.
     */
    private fun attachAdListener(vmaxAdSpace: VmaxAdSpace) {
        vmaxAdSpace.addAdEventListener(object : VmaxAdEventListener {
            override fun onAdReady(vmaxAdSpace: VmaxAdSpace?) {
                // Only a VmaxFlutterAd produces an answer; for any other ad type the pending
                // result is left in resultMap, and a null markup or signature throws because of
                // the forced non-null.
                val response = vmaxAdSpace!!.vmaxAd
                if (response is VmaxFlutterAd) {
                    val resultSuccess = HashMap<String, Any>()
                    resultSuccess["result"] = "success"
                    resultSuccess["response"] = response.getAdMarkup()!!
                    // Dart keeps this id and sends it back as "adSpaceId" in every later call for
                    // this space.
                    resultSuccess["adSpaceId"] = vmaxAdSpace.objectHash
                    resultSuccess["signature"] =
                         Utility.getSignatureUsingVmaxAd(response)!!

                    val result = resultMap[vmaxAdSpace.objectHash]
                    result?.success(resultSuccess)
                    resultMap.remove(vmaxAdSpace.objectHash)
                }
            }

            // Answers only when a result is waiting for this id, as parked by AdRefresh or
            // AdRender, and reports whether the current ad implements VmaxRefreshableAd.
            override fun onAdRefresh(vmaxAdSpace: VmaxAdSpace?) {
                val id = vmaxAdSpace!!.objectHash
                if (resultMap.containsKey(id)) {
                    val vmaxAd = vmaxAdSpace.vmaxAd

                    val result = resultMap[id]
                    val resultSuccess = HashMap<String, Any>()
                    resultSuccess["result"] = "success"
                    resultSuccess["isAdRefreshable"] = vmaxAd is VmaxRefreshableAd

                    result?.success(resultSuccess)
                    resultMap.remove(vmaxAdSpace.objectHash)
                }
            }

            // Same reply shape as onAdRefresh, so a parked AdRender or AdRefresh result is
            // answered by whichever of the two events fires first.
            override fun onAdRender(vmaxAdSpace: VmaxAdSpace?) {
                val id = vmaxAdSpace!!.objectHash
                if (resultMap.containsKey(id)) {
                    val vmaxAd = vmaxAdSpace.vmaxAd

                    val result = resultMap[id]
                    val resultSuccess = HashMap<String, Any>()
                    resultSuccess["result"] = "success"
                    resultSuccess["isAdRefreshable"] = vmaxAd is VmaxRefreshableAd

                    result?.success(resultSuccess)
                    resultMap.remove(vmaxAdSpace.objectHash)
                }
            }

            override fun onAdClose(vmaxAdSpace: VmaxAdSpace?) {}

            // Failures reach Dart through success with result "failure", not through result.error,
            // so Dart must read the "result" key; the VmaxError details are not passed on.
            override fun onAdError(vmaxAdSpace: VmaxAdSpace?, vmaxError: VmaxError?) {
                val id = vmaxAdSpace!!.objectHash
                if (resultMap.containsKey(id)) {
                    val result = resultMap[id]

                    val resultSuccess = HashMap<String, Any>()
                    resultSuccess["result"] = "failure"

                    result?.success(resultSuccess)
                    resultMap.remove(id)
                }
            }

            override fun onAdClick(vmaxAdSpace: VmaxAdSpace?) {}
        })
    }

    companion object {
        private var singleton: VmaxFlutterAdSpace? = null

        /**
         * Created lazily on first access; the synchronized getter makes concurrent first accesses
         * share one instance.
         */
        @JvmStatic
        internal val instance: VmaxFlutterAdSpace?
            @Synchronized get() {
                if (singleton == null) {
                    singleton = VmaxFlutterAdSpace()
                }
                return singleton
            }
    }

    /**
     * Ad spaces are created with the context given here; each call registers a new handler on the
     * "VmaxAdSpace" channel name.
     */
    fun setupMethodChannelForAdSpace(binaryMessenger: BinaryMessenger, context: Context) {
        MethodChannel(binaryMessenger, "VmaxAdSpace")
            .setMethodCallHandler(MethodChannel.MethodCallHandler { call, result ->
                if (call.method == "AdRequest") {
                    // Both arguments are forced non-null, and refreshRate arrives as a string
                    // parsed with toInt: "30" gives 30, while a non-numeric value throws
                    // NumberFormatException.
                    val tagId = call.argument<String>("tagId")
                    val refreshRate = call.argument<String>("refreshRate")
                    val adSpace = VmaxManager.getInstance()!!.createVmaxAdSpace(
                        tagId!!, context
                    )
                    adSpace!!.setRefreshInterval(refreshRate!!.toInt())
                    attachAdListener(adSpace)

                    // Both maps are filled before process is called, so that an event arriving for
                    // this space finds its pending result.
                    adSpaceMap[adSpace.objectHash] = adSpace

                    resultMap[adSpace.objectHash] = result

                    val vmaxAdspotRequest = VmaxManager.getInstance()!!
                        .createAdspotRequestBuilder()
                        .addAdSpace(adSpace)
                        .build()
                    // If build returns null, no request is sent and the result stays parked in
                    // resultMap.
                    if (vmaxAdspotRequest != null) VmaxManager.getInstance()!!
                        .process(vmaxAdspotRequest)
                } else if (call.method == "AdRender") {
                    val adId = call.argument("adSpaceId") as String?
                    if (adId != null) {
                        if (adSpaceMap.containsKey(adId)) {
                            val adSpace = adSpaceMap[adId]
                            // The result is parked before showAd, so the render event that follows
                            // can answer it.
                            resultMap[adId] = result
                            adSpace!!.showAd(null, -1)
                        }
                    }
                } else if (call.method == "AdRefresh") {
                    val adId = call.argument("adSpaceId") as String?
                    if (adId != null) {
                        if (adSpaceMap.containsKey(adId)) {
                            // Only parks the result; it is answered by the next onAdRefresh,
                            // onAdRender or onAdError for this id.
                            resultMap[adId] = result
                        }
                    }
                }else if (call.method == "AdClick") {
                    
                    val adId = call.argument("adSpaceId") as String?
                    if (adId != null) {
                        if (adSpaceMap.containsKey(adId)) {
                            val adSpace = adSpaceMap[adId]
                            val vmaxAd = adSpace!!.vmaxAd
                            // Mediation ads fire their own click trackers and succeed at once;
                            // other ads need a clickUrl opened through
                            // VmaxCtaHandler.performClick, and a false return becomes a Flutter
                            // error.
                            if(vmaxAd is IVmaxFlutterMediationAd) {
                                vmaxAd.fireClickTrackers()

                                val resultSuccess = HashMap<String, Any?>()
                                resultSuccess["result"] = "success"
                                result.success(
                                    resultSuccess
                                )
                            } else {
                                val clickUrl = call.argument("clickUrl") as String?
                                if (clickUrl != null) {
                                    if (VmaxCtaHandler.performClick(context, clickUrl)) {
                                        val resultSuccess = HashMap<String, Any?>()
                                        resultSuccess["result"] = "success"
                                        result.success(
                                            resultSuccess
                                        )
                                    } else {
                                        val error =
                                            VmaxAndroidFlutterError(
                                                VmaxAndroidFlutterErrorCode.AD_CLICKED_FAILED,
                                                "Could not perform ad click"
                                            )
                                        result.error(
                                            error.errorCode.toString() + "",
                                            error.errorDescription,
                                            null
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else if (call.method == "FallbackAd") {
                    val adId = call.argument("adSpaceId") as String?
                    if (adId != null) {
                        if (adSpaceMap.containsKey(adId)) {
                            val adSpace = adSpaceMap[adId]
                            val vmaxAd = adSpace!!.vmaxAd

                            // For mediation ads the result waits for a listener event that follows
                            // prepareMediationAdFailed; other ads get an immediate error with an
                            // empty code.
                            if(vmaxAd is IVmaxFlutterMediationAd){
                                VmaxLogger.showDebugLog("Is vmaxAd flutterMediationAd true")
                                resultMap[adId] = result
                                vmaxAd.prepareMediationAdFailed()
                            } else {
                                VmaxLogger.showDebugLog("Is vmaxAd flutterMediationAd false")
                                result.error(
                                    "",
                                    "Failure",
                                    null
                                )
                            }
                        }
                    }
                }
                else if (call.method == "AdPause") {
                    val adId = call.argument("adSpaceId") as String?
                    if (adId != null) {
                        if (adSpaceMap.containsKey(adId)) {
                            val adSpace = adSpaceMap[adId]
                            adSpace!!.pauseAd()
                            // Pause and resume answer synchronously with the plain string
                            // "success" rather than a map.
                            result.success("success")
                        }
                    }
                }
                else if (call.method == "AdResume") {
                    val adId = call.argument("adSpaceId") as String?
                    if (adId != null) {
                        if (adSpaceMap.containsKey(adId)) {
                            val adSpace = adSpaceMap[adId]
                            adSpace!!.resumeAd()
                            result.success("success")
                        }
                    }
                }
            })
    }
}
