/*
 * Polls a media playback listener on a Handler, passing on progress and firing the VAST start and
 * quartile callbacks at most once each. startPlaybackTracking() schedules the first poll after 500
 * ms, and each poll re-posts itself every 100 ms until stopPlaybackTracking() removes it. Public
 * flags record which events have fired. The event interface may be set at any time, and an event
 * that fires while it is null is not fired again.
 */
package com.dorvero.ng.internal

import android.os.Handler
import com.dorvero.ng.interfaces.VmaxMediaPlaybackListener
import com.dorvero.ng.interfaces.VmaxVastAdEventInterface

/**
 * Common util class to track the video playback progress and trigger
 * the start and quartile events.
 */
internal class VmaxVideoPlaybackTracker(playbackListener: VmaxMediaPlaybackListener?) {

    private var adEventInterface: VmaxVastAdEventInterface? = null
    private val playbackListener: VmaxMediaPlaybackListener?
    var startEventOver = false
    var firstQuaterOver = false
    var halfOver = false
    var thirdQuaterOver = false
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the tracker must be
     * created on a thread that has one.
     */
    private val mHandler = Handler()
    fun setVastAdEventInterface(adEventInterface: VmaxVastAdEventInterface?) {
        this.adEventInterface = adEventInterface
    }

    fun startPlaybackTracking() {
        mHandler.postDelayed(mUpdateTimeTask, 500)
    }

    fun stopPlaybackTracking() {
        mHandler.removeCallbacks(mUpdateTimeTask)
    }

    private val mUpdateTimeTask: Runnable = object : Runnable {
        override fun run() {
            if (playbackListener != null) {
                // Positions are in milliseconds: 7500 of 30000 gives currentSec 7.5, totalDuration
                // 30.0 and a playPercent of 25.
                val duration = playbackListener.duration
                val current = playbackListener.currentPosition
                playbackListener.onProgressUpdate(current, duration)

                // [Video Playback Events]
                val currentSec = (current / 1000.0).toFloat()
                // current playing sec
                val totalDuration = duration / 1000.0f
                // video total duration in sec
                val playPercent = (currentSec / totalDuration * 100).toInt()
                // Percentage of video played (only integer)
                if (currentSec.toInt() >= 1 && !startEventOver) {
                    // The start event fires once the position reaches 1000 ms; at 999 ms,
                    // currentSec.toInt() is still 0.
                    startEventOver = true
                    if (adEventInterface != null) {
                        adEventInterface!!.onStart()
                    }
                }
                // The ranges share 50 and 75, and the else-if lets only one quartile fire per
                // poll. At exactly 50% with the first quartile pending, it fires, and the midpoint
                // follows on a later poll.
                if (playPercent in 25..50 && !firstQuaterOver) {
                    firstQuaterOver = true
                    if (adEventInterface != null) {
                        adEventInterface!!.onFirstQuartile()
                    }
                } else if (playPercent in 50..75 && !halfOver) {
                    halfOver = true
                    if (adEventInterface != null) {
                        adEventInterface!!.onMidPoint()
                    }
                } else if (playPercent in 75..100 && !thirdQuaterOver) {
                    thirdQuaterOver = true
                    if (adEventInterface != null) {
                        adEventInterface!!.onThirdQuartile()
                    }
                }
                // The re-post happens only inside the null check, so a null listener stops polling
                // after the first run.
                mHandler.postDelayed(this, 100)
            }
        }
    }

    init {
        this.playbackListener = playbackListener
    }
}
