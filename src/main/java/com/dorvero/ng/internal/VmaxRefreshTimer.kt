/*
 * Counts down a refresh interval in one-second ticks and tells the listener when it runs out. The
 * remaining milliseconds are saved on every tick, so calling start() after stop() resumes from
 * what was left rather than from the full interval.
 */
package com.dorvero.ng.internal

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.dorvero.ng.utilities.VmaxLogger

internal class VmaxRefreshTimer(
    private val refreshTime: Int,
    private var listener: VmaxAdRefreshHandler.IRefreshTimerListener
) {
    private var milliLeft: Long? = 0L
    private var timer: CountDownTimer? = null
    private var shouldCancel = false

    init {
        // The refresh time is in seconds; for example, 30 becomes 30000 ms for the first
        // countdown.
        milliLeft = refreshTime * 1000L
    }

    fun start() {
        shouldCancel = false
        // Cancels any earlier countdown so that it does not keep running beside the new one.
        timer?.cancel()

        timer = object : CountDownTimer(milliLeft!!, 1000) {
            override fun onFinish() {
                VmaxLogger.showDebugLog("WHY HERE ????? ")
                listener?.onTimerFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Saving the time left here is what lets a later start() resume partway through.
                milliLeft = millisUntilFinished
                VmaxLogger.showDebugLog("milliLeft ${milliLeft} :: ${shouldCancel}")
                if (shouldCancel) {
                    // Cancel the running countdown on the main thread
                    Handler(Looper.getMainLooper()).post {
                        cancel()
                        shouldCancel = true
                    }
                }
            }
        }
        timer?.start()
    }

    fun stop() {
        VmaxLogger.showDebugLog("stop() TIMER :: ${timer}")
        // The running countdown is cancelled here, so neither a later tick nor onFinish runs.
        shouldCancel = true
        timer?.cancel()
        timer = null
    }
}
