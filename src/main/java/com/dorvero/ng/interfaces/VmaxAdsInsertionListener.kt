/*
 * Reports when an insertion starts, with elapsed and total milliseconds, and when it ends.
 */
package com.dorvero.ng.interfaces

interface VmaxAdsInsertionListener {
    fun onStart(elapsedMillis: Long, durationMillis: Long)
    fun onEnd()
}
