/*
 * Three callbacks, with the first entry kept apart from every later re-entry.
 */
package com.dorvero.ng.interfaces

/**
 * Told when a tracked view enters the viewport for the first time, enters it again or leaves it.
 */
interface VmaxViewportListener {
    fun entersFirstTimeInViewport()
    fun viewEntereredViewport()
    fun viewExitedViewport()
}
