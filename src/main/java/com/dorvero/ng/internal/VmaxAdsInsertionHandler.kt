/*
 * Thin lifecycle adapter that forwards destroy, pause and resume to the injected processor's stop,
 * pause and resume calls.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor

class VmaxAdsInsertionHandler(private val adsInsertionProcessor: IVmaxAdsInsertionProcessor)
{
    fun destroy()
    {
        //Clean up
        adsInsertionProcessor.stopProcessing()
    }

    fun pause()
    {
        adsInsertionProcessor.pauseProcessing()
    }

    fun resume()
    {
        adsInsertionProcessor.resumeProcessing()
    }
}
