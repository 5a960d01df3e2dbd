package com.prirovia.gateway.screens.common

import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.example.FrameWebBinding
import com.example.WebViewConfigurer

/**
 * A class to handle the webview
 */
class GenericWebViewActivity : AppCompatActivity() {
    private lateinit var binding: FrameWebBinding
    private lateinit var mainWebView: WebView
    internal lateinit var newTabWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mainWebView = binding.webView
        // The main view keeps the shared configuration; only the file and content access flags
        // below are switched off on top of it.
        val webView = WebViewConfigurer.configure(binding.webView)

        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.allowFileAccessFromFileURLs = false

        webView.webViewClient = object : WebViewClient() {

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                binding.animationView.isVisible = false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the main view load every navigation itself instead of
                // handing it to another app.
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Any load error closes the whole screen rather than leaving a broken page on
                // display.
                finish()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling refuses the certificate, so the page never loads over a failed TLS
                // check, and the screen closes.
                handler?.cancel()
                finish()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Each popup request replaces the reference with a new view, so the chrome client
                // can only reach the most recent popup.
                newTabWebView = WebView(this@GenericWebViewActivity)
                newTabWebView.visibility = View.VISIBLE
                binding.contentLayout.addView(newTabWebView)
                // Sized from the main view's current width and height, so the popup covers it as
                // long as those are already laid out.
                newTabWebView.layoutParams = FrameLayout.LayoutParams(
                    mainWebView.width,
                    mainWebView.height
                )
                setWebViewSettings(newTabWebView)
                // This sets the zoom on the main view, not on the popup.
                webView.settings.setTextZoom(100)

                newTabWebView.webViewClient =
                    NewTabWebViewClient(this@GenericWebViewActivity)
                newTabWebView.webChromeClient =
                    NewTabChromeClient(this@GenericWebViewActivity)

                (resultMsg?.obj as WebView.WebViewTransport).webView = newTabWebView
                // Sending the message after setting the transport's view is what loads the popup's
                // target in it; returning true marks the request as handled.
                resultMsg?.sendToTarget()
                return true
            }
        }


        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        if (binding.webView != null) {
            // Third-party cookies are refused for the main view only; first-party cookies stay
            // accepted.
            cookieManager.setAcceptThirdPartyCookies(binding.webView, false)
        }

        // With no URL extra the view stays blank and the loading animation stays visible.
        intent.getStringExtra(URL_KEY)?.let {
            binding.webView.loadUrl(it)
        }
    }

    override fun onBackPressed() {
        // Back closes the screen at once instead of going back in page history.
        finish()
    }

    private fun setWebViewSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            // Together with multiple-window support, this lets the popup's pages open windows of
            // their own through onCreateWindow.
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowFileAccess = false
        }
    }

    companion object {

        private const val URL_KEY = "URL"


        fun start(activity: Activity, url: String) {
            val intent = Intent(activity, GenericWebViewActivity::class.java)
            intent.putExtra(URL_KEY, url)
            activity.startActivity(intent)
            // The calling activity is finished, so back from this screen does not return to it.
            activity.finish()
        }

    }
}
