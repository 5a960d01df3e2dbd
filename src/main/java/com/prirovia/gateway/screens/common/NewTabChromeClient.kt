/*
 * Reacts to a web page closing its window by hiding the activity's newTabWebView and then
 * destroying it.
 */
package com.prirovia.gateway.screens.common

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class NewTabChromeClient(
    private val activity: GenericWebViewActivity
) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        activity.newTabWebView.visibility = View.GONE
        activity.newTabWebView.destroy()
    }
}
