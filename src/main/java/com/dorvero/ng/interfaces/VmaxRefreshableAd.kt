/*
 * One method, shouldProcessRequest, carries that decision as a Boolean.
 */
package com.dorvero.ng.interfaces

/**
 * An ad format that can be refreshed in its ad space; it decides whether a refresh request runs.
 */
interface VmaxRefreshableAd {
    fun shouldProcessRequest(): Boolean
}
