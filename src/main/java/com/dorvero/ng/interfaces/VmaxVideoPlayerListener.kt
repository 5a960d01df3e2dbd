/*
 * Player callbacks for prepare, render, click and completion, and for close with a flag saying
 * whether the ad was skipped. It also includes a query asking whether to start the video
 * immediately.
 */
package com.dorvero.ng.interfaces

import com.dorvero.ng.error.VmaxError

interface VmaxVideoPlayerListener {
    fun onRendered()
    fun onPrepared()
    fun onCompleted()
    fun onClose(isSkipped: Boolean)
    fun onClicked()
    fun onRenderError(errorObj: VmaxError)
    fun onPrepareError(errorObj: VmaxError)
    fun shouldStartVideoImmediately(): Boolean
}
