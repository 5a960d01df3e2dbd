/*
 * Hands a video ad insertion job to a processor class that is loaded by name at runtime. Bumper ad
 * spaces and break settings are gathered through the setters first, because
 * processAdsInsertionRequest reads them all at once when it runs. The processor is wrapped in a
 * VmaxAdsInsertionHandler and given to the process listener. The processor is then called with a
 * VmaxAdsInsertionModel that holds the player views, both ad space lists and the break settings.
 */
package com.dorvero.ng.request

import android.view.ViewGroup

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener
import com.dorvero.ng.interfaces.VmaxAdsInsertionProcessListener
import com.dorvero.ng.internal.VmaxAdsInsertionHandler
import com.dorvero.ng.model.VmaxAdsInsertionModel

class VmaxAdsInsertionRequest : VmaxRequest() {
    private var bumperAdSpaceList: ArrayList<VmaxAdSpace>? = null
    /**
     * Starts as REPEAT and goes into the model unchanged unless setAdsRecurrence replaces it.
     */
    private var adsRecurrence: AdsRecurrence = AdsRecurrence.REPEAT
    private var minBreakDuration = 0

    /**
     * Stays -1 unless setMaxBreakDuration is called, and neither duration is checked against the
     * other before being passed on.
     */
    private var maxBreakDuration = -1

    /**
     * Can only be switched on, since nothing in this class sets it back to false.
     */
    private var disableAdsOnBreakContinuation = false
    private var adsInsertionProcessListener: VmaxAdsInsertionProcessListener? = null
    private var vmaxAdsInsertionHandler: VmaxAdsInsertionHandler? = null
    /**
     * The list is created on the first add, and bumpers keep the order in which they were added.
     */
    fun addBumperAdSpace(bumperAdSpace: VmaxAdSpace) {
        if (bumperAdSpaceList == null) {
            bumperAdSpaceList = ArrayList()
        }
        bumperAdSpaceList!!.add(bumperAdSpace)
    }

    fun disableAdsOnBreakContinuation() {
        disableAdsOnBreakContinuation = true
    }

    fun processAdsInsertionRequest(
        exoPlayerView: ViewGroup,
        exoPlayer: Any,
        adContainer: ViewGroup,
        customLayoutId: Int,
        adsInsertionProcessListener: VmaxAdsInsertionProcessListener?,
        adsInsertionListener: VmaxAdsInsertionListener?
    ) {
        this.adsInsertionProcessListener = adsInsertionProcessListener
        try {
            // The ads insertion module is optional and loaded by reflection
            val vmaxAdsInsertionProcessor = Class.forName(CLASS_NAME).newInstance() as IVmaxAdsInsertionProcessor
            vmaxAdsInsertionHandler = VmaxAdsInsertionHandler(vmaxAdsInsertionProcessor)

            // The handler reaches the listener before process runs, so the caller already holds it
            // if processing then throws and onError follows.
            adsInsertionProcessListener?.onSuccess(vmaxAdsInsertionHandler!!)

            // When no bumper was added, an empty list goes into the model rather than null.
            if (bumperAdSpaceList == null) {
                bumperAdSpaceList = ArrayList()
            }
            // Falls back to a new empty list, which is not stored back on the request.
            val adSpaceList: MutableList<VmaxAdSpace> = vmaxAdSpaceList ?: ArrayList()
            vmaxAdsInsertionProcessor.process(
                VmaxAdsInsertionModel(
                    exoPlayerView, exoPlayer, adContainer,
                    customLayoutId, bumperAdSpaceList, adSpaceList, adsRecurrence,
                    minBreakDuration, maxBreakDuration, disableAdsOnBreakContinuation, adsInsertionListener
                )
            )
        } catch (e: Exception) {
            // Any exception from the reflective load, the cast, onSuccess or process ends up here
            // and is reported with the same missing-dependency code and message.
            e.printStackTrace()
            val error = VmaxCoreError(VmaxCoreErrorCode.REQUIRED_DEPENDENCY_NOT_FOUND, "VmaxAdsInsertion module not present")
            adsInsertionProcessListener?.onError(error)
        }
    }

    fun setAdsRecurrence(adsRecurrence: AdsRecurrence) {
        this.adsRecurrence = adsRecurrence
    }

    fun setMinBreakDuration(duration: Int) {
        minBreakDuration = duration
    }

    fun setMaxBreakDuration(durationInSeconds: Int) {
        maxBreakDuration = durationInSeconds
    }

    companion object {
        const val CLASS_NAME = "com.dorvero.adsinsertionhelper.VmaxAdsInsertionProcessor"
    }
}
