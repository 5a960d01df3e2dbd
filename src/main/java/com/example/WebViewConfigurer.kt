/*
 * Turns on JavaScript, DOM storage and multi-window support on the given WebView and returns the
 * same instance, so the call can be chained where the view is created.
 */
package com.example

import android.annotation.SuppressLint
import android.webkit.WebView

/** The settings the SDK's web pages need: JavaScript, storage and popup windows. */
object WebViewConfigurer {
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView): WebView = webView.apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
    }
}
