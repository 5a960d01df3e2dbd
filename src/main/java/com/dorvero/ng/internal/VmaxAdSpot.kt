/*
 * Holds the ad spot for one bid. setVmaxAdMeta picks the ad implementation from a format string
 * and stores the ad info. processVmaxAd then wires the optional video and end-card listeners into
 * that ad and asks it to prepare. If no ad was picked, processVmaxAd reports error 1000 to the
 * listener instead.
 */
package com.dorvero.ng.internal

import android.content.Context
import android.text.TextUtils

import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger

class VmaxAdSpot(val tagId: String, val responseBid: ResponseBid) {
    var experience: VmaxAd? = null
    var vmaxAdInfo: VmaxAdInfo? = null

    interface VmaxAdspotListener {
        fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>)
        fun onFailure(errorObj: VmaxError)
    }

    fun processVmaxAd(
        context: Context,
        vmaxAdListener: VmaxAd.VmaxAdListener,
        mediaAdEventListener: VmaxMediaAdEventListener?,
        endCardListener: VmaxEndCard.VmaxEndCardListener?,
        videoAdPreparationTimeout: Int?
    ) {
        if (experience == null) {
            vmaxAdListener.onLoadFailure(
                null, VmaxCoreError(
                    1000,
                    "VmaxAd Signature not found"
                )
            )
            return
        }
        // An experience can be both a video ad and an end card, so these two checks run
        // independently.
        if (experience is VmaxVideoAd) {
            val videoAd = experience as VmaxVideoAd
            videoAd.setMediaAdEventListener(mediaAdEventListener)
            videoAd.setMediaLoadTimeout(videoAdPreparationTimeout)
        }
        if (experience is VmaxEndCard) {
            val vmaxEndCard = experience as VmaxEndCard
            vmaxEndCard.setEndCardListener(endCardListener)
        }
        if (experience != null) {
            // setVmaxAdMeta sets vmaxAdInfo only when it also sets a non-null experience, so the
            // !! holds on that path.
            experience!!.prepare(context, vmaxAdInfo!!, vmaxAdListener)
        }
    }

    fun setVmaxAdMeta(format : String, vmaxAdInfo: VmaxAdInfo) {
        VmaxLogger.showDebugLog("format : $format")
        // The also block assigns experience even when the factory returns null, so a non-empty but
        // unknown format clears any earlier ad and leaves the old vmaxAdInfo in place. An empty
        // format leaves both fields unchanged.
        if (!TextUtils.isEmpty(format) && VmaxAdFactory.getVmaxAd(format).also { experience = it } != null) {
            this.vmaxAdInfo = vmaxAdInfo
        }
    }
}
