/*
 * Result callback for insertion processing: a VmaxAdsInsertionHandler on success, or a non-null
 * error.
 */
package com.dorvero.ng.interfaces

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxAdsInsertionHandler

interface VmaxAdsInsertionProcessListener {
    fun onSuccess(adsInsertionHandler: VmaxAdsInsertionHandler)
    fun onError(vmaxError: VmaxError)
}
