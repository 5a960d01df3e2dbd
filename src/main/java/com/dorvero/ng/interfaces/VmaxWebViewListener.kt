/*
 * Web view callbacks for loading finished or failed, and for user interaction.
 */
package com.dorvero.ng.interfaces

interface VmaxWebViewListener {
    fun onLoadingFinished()
    fun onLoadingFailed(errorDesc: String?)
    fun onInteracted()
}
