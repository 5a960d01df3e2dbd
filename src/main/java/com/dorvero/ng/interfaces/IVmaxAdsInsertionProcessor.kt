/*
 * Contract for processing an ads insertion model, with pause, resume and stop controls.
 */
package com.dorvero.ng.interfaces

import com.dorvero.ng.model.VmaxAdsInsertionModel

interface IVmaxAdsInsertionProcessor {
    fun process(vmaxAdsInsertionModel: VmaxAdsInsertionModel)
    fun resumeProcessing()
    fun pauseProcessing()
    fun stopProcessing()
}
