/*
 * Video ad contract covering a custom outstream layout and a media event listener, plus a media
 * load timeout setter whose default does nothing.
 */
package com.dorvero.ng.interfaces

/**
 * Vmax Video Ad features.
 *
 */
interface VmaxVideoAd {

    fun setOutStreamVideoAdElementCustomLayout(outstreamVideoAdLayout: Int)


    fun setMediaAdEventListener(listener: VmaxMediaAdEventListener?)

    fun setMediaLoadTimeout(timeout: Int?) {}



    interface VmaxVideoRefreshListener {
        fun enableRefresh()
    }
}
