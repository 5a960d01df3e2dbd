/*
 * Contract for reporting VAST ad events such as render, start, click, skip, quartiles, volume,
 * pause, resume, fullscreen, close and errors. It holds an event tracker through a setter and
 * getter and accepts a media ad event listener. It also receives friendly obstructions, and the
 * player view with a delay and duration, for viewability.
 */
package com.dorvero.ng.interfaces

import android.content.Context
import android.view.View
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxEventTracker

interface VmaxVastAdEventInterface {
    fun onRender()
    fun onStart()
    fun onClick(context: Context?)
    fun onAdSkipped(skipTimeInMillis: Long)
    fun onComplete()
    fun onClose()
    fun onError(errorObj: VmaxError)
    fun onVolumeChange(volumeLevel: Float)
    fun onMute(volumeLevel: Float)
    fun onUnmute(volumeLevel: Float)
    fun onPause()
    fun onResume()
    fun setTracker(vmaxEventTracker: VmaxEventTracker?)
    fun getTracker(): VmaxEventTracker?
    fun onFullscreen()
    fun onExitFullscreen()

    fun addFriendlyObstructions(friendlyObstructions: List<Any?>?)

    fun setMediaAdEventListener(listener: VmaxMediaAdEventListener?)
    fun onFirstQuartile()
    fun onMidPoint()
    fun onThirdQuartile()
    fun onSkippableStateChange()

    fun setViewabilityAdDetails(playerView: View, delay: Long, duration: Long)
}
