/*
 * Per-ad viewability session: started with metadata, fed named ad events, then ended.
 */
package com.dorvero.ng.interfaces.viewability

interface VmaxAdViewability
{
    fun startSession(viewabilityMeta: VmaxViewabilityMeta?)
    fun recordAdEvent(eventName: String?)
    fun endSession()
}
