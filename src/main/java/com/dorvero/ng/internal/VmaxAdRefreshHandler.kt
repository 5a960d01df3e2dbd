/*
 * Refreshes one ad space on a countdown timer. When the timer finishes and the space holds a
 * refreshable ad, that ad decides between sending a new request for this space and reporting a
 * load failure to the space. Pause and stop both save the timer's remaining time before stopping
 * it. Start and resume both restart the timer from the saved value, so a paused cycle continues
 * where it left off instead of starting over.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.utilities.VmaxLogger

internal class VmaxAdRefreshHandler(refreshInterval: Int, private val adSpace: VmaxAdSpace) {
    private var countdownTimer: VmaxCountdownTimerHandler? = null
    private var refreshInterval = 0
    private var timeLeft: Int? = 0

    interface IRefreshTimerListener {
        fun onTimerFinish()
    }

    /**
     * Builds a request that contains only this ad space and hands it to the shared manager; the !!
     * operators throw if the manager instance or the built request is null.
     */
    private fun makeAdRequest() {
        val adspotRequest = VmaxManager.getInstance()!!.createAdspotRequestBuilder()
                .addAdSpace(adSpace)
                .build()
        VmaxManager.getInstance()!!.process(adspotRequest!!)
    }

    private fun startCountdownTimer() {
        // countdownTimer is always assigned in init, so these !! operators only rely on
        // construction having finished.
        countdownTimer!!.setRemainingTime(timeLeft!!)
        countdownTimer!!.start()
    }

    private fun stopCountdownTimer() {
        timeLeft = countdownTimer!!.getRemainingTime()
        VmaxLogger.showDebugLog("Remaining time : $timeLeft")
        countdownTimer!!.stop()
    }

    fun pauseAdRefreshTimer() {
        VmaxLogger.showDebugLog("Ad refresh paused")
        stopCountdownTimer()
    }

    fun resumeAdRefreshTimer() {
        VmaxLogger.showDebugLog("Ad refresh resumed")
        startCountdownTimer()
    }

    fun startAdRefreshTimer() {
        VmaxLogger.showDebugLog("Ad refresh started")
        startCountdownTimer()
    }

    fun stopAdRefreshTimer() {
        VmaxLogger.showDebugLog("Ad refresh stopped")
        stopCountdownTimer()
    }

    /**
     * Clamps the interval and seeds timeLeft, so the first start runs a full interval; for
     * example, 10 becomes 30 and 45 stays 45.
     */
    init {
        this.refreshInterval = refreshInterval
        // Refresh interval is at least 30 seconds
        if (this.refreshInterval < 30) {
            this.refreshInterval = 30
        }
        timeLeft = this.refreshInterval
        countdownTimer = VmaxCountdownTimerHandler(this.refreshInterval)
        countdownTimer!!.setCountdownTimerListener(object : IRefreshTimerListener {
            override fun onTimerFinish() {
                val vmaxAd = adSpace.vmaxAd
                // A missing ad, or an ad that is not refreshable, makes the timer's finish do
                // nothing here.
                if (vmaxAd != null && vmaxAd is VmaxRefreshableAd) {
                    if (vmaxAd.shouldProcessRequest()) {
                        makeAdRequest()
                    } else {
                        VmaxLogger.showDebugLog("Not allowed to refresh. Starting another refresh cycle")
                        // The refusal is passed to the ad space as a load failure with no error
                        // details.
                        adSpace.onLoadFailure(null, null)
                    }
                }
            }
        })
    }
}
