/*
 * Drives the activity's new-tab WebView, letting it load every URL itself and closing the whole
 * activity on any load error or SSL error.
 */
package com.prirovia.gateway.screens.common

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class NewTabWebViewClient(
    private val activity: GenericWebViewActivity
) : WebViewClient() {

    /**
     * Returning false keeps navigation inside the WebView instead of handing it to the app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        activity.finish()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling refuses the certificate so the page never loads, and the activity then
        // finishes.
        handler?.cancel()
        activity.finish()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }
}
