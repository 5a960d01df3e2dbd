/*
 * Receives playback events of a media ad, including quartile progress, a skip with its time in
 * milliseconds, and volume, mute and unmute events with a level.
 */
package com.dorvero.ng.interfaces

interface VmaxMediaAdEventListener {
    fun onImpression()
    fun onStart()
    fun VolumeLevel(volumeLevel: Float)
    fun onFirstQuartile()
    fun onMidPoint()
    fun onThirdQuartile()
    fun onComplete()
    fun onPause()
    fun onResume()
    fun onFullscreen()
    fun onExitFullscreen()
    fun onSkippableStateChange()
    fun onAdSkipped(skipTimeInMillis: Long)
    fun onMute(volumeLevel: Float)
    fun onUnmute(volumeLevel: Float)
    fun onClose()
}
