/*
 * Exposes the current position and duration and accepts progress updates, all as long values.
 */
package com.dorvero.ng.interfaces

interface VmaxMediaPlaybackListener {
    val currentPosition: Long
    val duration: Long
    fun onProgressUpdate(currentPos: Long, totalDuration: Long)
}
