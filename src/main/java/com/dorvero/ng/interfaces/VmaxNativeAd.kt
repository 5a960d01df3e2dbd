/*
 * Native ad contract for setting a custom video layout, with a nested refresh callback.
 */
package com.dorvero.ng.interfaces

interface VmaxNativeAd {

    fun setVideoAdElementCustomLayout(customVideoLayout: Int)


    interface VmaxVideoRefreshListener {
        fun enableRefresh()
    }
}
