/*
 * Counts down a refresh interval in whole seconds on an Android Handler and tells an
 * IRefreshTimerListener when it runs out. start records an elapsed-realtime base and posts a
 * runnable that re-posts itself each second, recomputing remainingMillis until it reaches zero.
 * stop removes the pending tick, and getRemainingTime reads the last computed value, so it only
 * changes while ticks run.
 */
package com.dorvero.ng.internal

import android.os.Handler
import android.os.SystemClock
import com.dorvero.ng.internal.VmaxAdRefreshHandler.IRefreshTimerListener

internal class VmaxCountdownTimerHandler(private var refreshInterval: Int) {

    private var listener: IRefreshTimerListener? = null
    private var startTime: Long = 0
    private var remainingMillis: Long = (refreshInterval * 1000).toLong()
    private val mHandler: Handler = Handler()
    /**
     * Latches to true on the first finish and is never reset, so onTimerFinish fires at most once
     * per instance even if start is called again.
     */
    private var isTimerFinishOnce: Boolean? = false
    private val mUpdateTimeTask = object : Runnable {
        override fun run() {
            // Here this is the Runnable itself, the same lock that start and stop take through
            // mUpdateTimeTask.
            synchronized(this) {
                val millis = SystemClock.elapsedRealtime() - startTime
                // Example: an interval of 30 after 12,400 ms elapsed leaves 17,600 ms, which
                // getRemainingTime reports as 17.
                remainingMillis = refreshInterval * 1000 - millis
                if (remainingMillis > 0) {
                    mHandler.postDelayed(this, 1000)
                } else if (isTimerFinishOnce == false) {
                    isTimerFinishOnce = true
                    mHandler.removeCallbacks(this)
                    listener?.onTimerFinish()
                }
            }
        }
    }

    fun setCountdownTimerListener(listener: IRefreshTimerListener) {
        this.listener = listener
    }

    fun getRemainingTime(): Int = (remainingMillis / 1000).toInt()

    fun setRemainingTime(interval: Int) {
        // Only the interval changes; startTime is kept, so a running countdown is measured against
        // the new interval from its original start.
        refreshInterval = interval
    }

    fun start() {
        synchronized(mUpdateTimeTask) {
            startTime = SystemClock.elapsedRealtime()
            mHandler.postDelayed(mUpdateTimeTask, 1000)
        }
    }

    fun stop() {
        synchronized(mUpdateTimeTask) {
            mHandler.removeCallbacks(mUpdateTimeTask)
        }
    }
}
