/*
 * Each Flutter platform view here wraps one Android WebView with JavaScript on. create opens a
 * method channel named after the view id, and the view loads the HTML it was passed once, when it
 * is built. Every navigation the page attempts is cancelled and reported over that channel, and
 * dispose destroys the WebView.
 */
package com.cyleren.vmax_flutter.webview

import android.content.Context
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Makes the platform views that show a display ad's creative: the "response" HTML of the ad markup
 * that AdRequest answered, passed in the creation params. A link tapped in the creative is not
 * followed inside the ad; it goes to Dart on the view's channel "VmaxWebView/<viewId>" as method
 * "AdClick" {clickUrl}, so that Dart reports it with the VmaxAdSpace channel's AdClick.
 */
class VmaxWebViewFactory(private val binaryMessenger: BinaryMessenger) : PlatformViewFactory() {

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // If args is not a map it becomes null, so the view loads an empty page.
        return VmaxWebView(context, MethodChannel(binaryMessenger, "VmaxWebView/$viewId"), args as? Map<*, *>)
    }

    private class VmaxWebView(context: Context, channel: MethodChannel, params: Map<*, *>?) : PlatformView {
        private val webView = WebView(context)

        init {
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    channel.invokeMethod("AdClick", hashMapOf("clickUrl" to request.url.toString()))
                    // Returning true cancels the navigation, so the creative stays on screen.
                    return true
                }
            }
            // A null base URL makes the page's base about:blank. A missing or non-string response
            // shows a blank page.
            webView.loadDataWithBaseURL(null, params?.get("response") as? String ?: "", "text/html", "UTF-8", null)
        }

        override fun getView(): View = webView

        override fun dispose() {
            webView.destroy()
        }
    }
}
