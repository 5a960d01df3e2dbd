/*
 * End card contract whose nullable listener receives ready, render, error, skip, close, complete
 * and click events.
 */
package com.dorvero.ng.interfaces

interface VmaxEndCard {

    fun setEndCardListener(listener: VmaxEndCardListener?)

    interface VmaxEndCardListener {
        fun onEndcardReady()
        fun onEndcardRender()
        fun onEndcardError()
        fun onEndcardSkip()
        fun onEndcardClose()
        fun onEndcardComplete()
        fun onEndcardClick()
    }
}
