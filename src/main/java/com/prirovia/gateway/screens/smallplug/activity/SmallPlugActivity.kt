/*
 * Shows a web page in a WebView inside a sliding card and connects it to native code. onCreate
 * injects dependencies, styles the header from optional partner props and, when a current gateway
 * is set, loads the page through setupWebView. The page calls JsBridge to read init info, open
 * lead generation, start a transaction or close. Transaction outcomes come back through
 * startTransaction or respondWithError as JSON passed to window.handleAndroidResponse.
 * onPageStarted recomputes trustedPage from each URL's origin, which controls what getInitInfo
 * returns, and onPageCommitVisible reveals the card once, guarded by revealed.
 */
package com.prirovia.gateway.screens.smallplug.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import com.example.ActivityResultUtils
import com.example.InjectorHost
import com.example.AssetUrls
import com.example.GatewayViewModel
import com.example.LargeScreenBinding
import com.example.ImageLoader
import com.example.ScreenUtils
import com.example.ViewModelFactory
import com.example.WebViewConfigurer
import com.example.fadeIn
import com.example.fadeOut
import com.example.launchDelayed
import com.example.setVisible
import com.example.slideUp
import com.prirovia.gateway.R
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.InitialisationResponse
import com.prirovia.gateway.data.models.TransactionResult
import com.prirovia.gateway.data.requests.InitRequest
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import com.prirovia.gateway.portal.SmallplugPartnerProps
import com.prirovia.gateway.screens.leadgen.activity.LeadGenActivity
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity
import io.sentry.Breadcrumb
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SmallPlugActivity : AppCompatActivity() {

    companion object Launcher {

        /**
         * The props go under "partner_props", the key onCreate reads back; null props leave every
         * customisation at its default. Passing 0, 0 turns off the opening transition.
         */
        fun launch(activity: Activity, smallplugPartnerProps: SmallplugPartnerProps?) {
            val priroviaIntent = Intent(activity, SmallPlugActivity::class.java)
            priroviaIntent.putExtra("partner_props",smallplugPartnerProps)
            activity.startActivity(priroviaIntent)
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Assigned in onCreate before any view is touched; the bridge, the WebView clients and the
     * transaction callbacks all reach their views through it.
     */
    private lateinit var smallPlugActivity: LargeScreenBinding
    /**
     * Set once the first reveal has run, so later onPageCommitVisible calls do not replay the
     * slide and fade animations.
     */
    private var revealed = false
    // The first page is the SmallPlug page this activity loads; onPageStarted checks every later one.
    @Volatile
    private var trustedPage = true
    /**
     * Null when the activity is launched without props; every read goes through a null-safe call.
     */
    private var partnerProps: SmallplugPartnerProps? = null
    /**
     * startTransaction replaces this with a new object on each call. respondWithError writes into
     * it, so it relies on startTransaction having assigned it first; a lateinit read before that
     * throws.
     */
    private lateinit var smallplugWebResponse: JSONObject

    /**
     * Registered on the page as AndroidBridge. WebView calls JavascriptInterface methods on its
     * own background thread, not the main thread. Each method casts the held activity to
     * SmallPlugActivity, so the bridge only works when built with that class.
     */
    class JsBridge(private val context: AppCompatActivity) {

        @JavascriptInterface
        fun smallplugHandleIntent(intent: String) {
            // With this one-argument overload the intent text is only logged, and the page always
            // gets the lead-generation screen.
            Log.d("SmallPlugActivity", "smallplugHandleTransaction: $intent")
            (context as SmallPlugActivity).openLeadGen()
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getInitInfo(): String {
            Log.d("SmallPlugActivity", "getInitInfo called")
            val responseMap = JSONObject()
            // trustedPage is written on the main thread in onPageStarted and read here on the
            // bridge thread, so it is volatile. When the current page's origin does not match, the
            // page receives "{}".
            if (!(context as SmallPlugActivity).trustedPage) {
                return responseMap.toString()
            }
            responseMap.put("gatewayToken", context.viewModel.getGatewayToken())
            responseMap.put("gatewayName", context.viewModel.currentGateway)
            responseMap.put("userStatus", context.viewModel.getUserStatus())
            responseMap.put("sdkVersion", "4.2.2")
            responseMap.toString()
            return responseMap.toString()

        }

        /**
         * With this two-argument overload a null transactionId does nothing. Otherwise the id and
         * intent go to startTransaction, still on the bridge thread.
         */
        @JavascriptInterface
        fun smallplugHandleIntent(intent: String, transactionId: String?) {
            Log.d("SmallPlugActivity", "smallplugNativeTransaction: $transactionId $intent")
            transactionId?.let {
                (context as SmallPlugActivity).startTransaction(transactionId,intent)
            }
        }

        /**
         * Closing from the page goes through closeActivity, so the result is reported before the
         * activity finishes.
         */
        @JavascriptInterface
        fun closeSmallplug() {
            Log.d("SmallplugActivity", "closing smallplug")
            (context as SmallPlugActivity).closeActivity()
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy because viewModelFactory is only injected at the start of onCreate, so nothing may read
     * viewModel before that injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            GatewayViewModel::class.java
        )
    }
    /**
     * Handler() with no looper binds to the looper of the thread that first touches it. That
     * happens in onPause, on the main thread.
     */
    private val handler by lazy { Handler() }

    private val breadcrumb = Breadcrumb()
    private val tag = SmallPlugActivity::class.java.simpleName

    /**
     * Reports a result of true with the current auth token, then finishes. Called from the bridge,
     * from a panel tap, on any SSL error and on a confirmed back press.
     */
    private fun closeActivity() {
        viewModel.reportSmallPlugResult(true, viewModel.priroviaAuthToken, null, null)
        finish()
    }

    /**
     * A "CONNECT" intent, compared without case, sends the raw result data straight back. Any
     * other intent parses the data as JSON, takes priroviaAuthToken, re-initialises the SDK with
     * it, and reports success only after that init succeeds. Exceptions in the success path, such
     * as null data or a missing key, are caught and printed, and no response is sent to the page
     * in that case.
     */
    private fun startTransaction(transactionId: String, intent: String) {
        smallplugWebResponse = JSONObject()
        PriroviaGatewaySdk.triggerTransaction(this, transactionId, object : TransactionResponseListener{
            override fun onSuccess(transactionResult: TransactionResult) {
                try {
                    when (intent.equals("CONNECT",true)) {
                        true -> {
                            smallplugWebResponse.put("success",true)
                            smallplugWebResponse.put("response",transactionResult.data)
                            // The JSON is inlined into a javascript: URL, so the page receives an
                            // object literal, for example {"success":true,"response":"..."}.
                            smallPlugActivity.webView.loadUrl("javascript:window.handleAndroidResponse($smallplugWebResponse);")
                        }
                        false -> {
                            // The !! throws when the data is null; the catch below handles it.
                            val data =  JSONObject(transactionResult.data!!)
                            val authToken = data.getString("priroviaAuthToken")
                            val initRequest = InitRequest(sdkToken = authToken)
                            PriroviaGatewaySdk.init(initRequest, object : DataListener<InitialisationResponse>{
                                override fun onSuccess(response: InitialisationResponse) {

                                    Log.d("SmallplugTriggerTxn","onSuccess: $response")
                                    smallplugWebResponse.put("success",true)
                                    smallplugWebResponse.put("response",transactionResult.data)
                                    smallPlugActivity.webView.loadUrl("javascript:window.handleAndroidResponse($smallplugWebResponse);")
                                }

                                override fun onFailure(errorCode: Int, errorMessage: String, data: String?) {
                                    Log.e("SmallplugTriggerTxn","onFailure: errorCode = $errorCode, errorMessage = $errorMessage")
                                    // A failed re-initialisation reaches the page in the same
                                    // shape as a failed transaction.
                                    respondWithError(errorCode, errorMessage, data)
                                }
                            })


                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onError(errorCode: Int, errorMessage: String, data: String?) {
                respondWithError(errorCode, errorMessage, data)
            }
        })
    }

    /** Hands a failed transaction or re-initialisation back to the web page. */
    private fun respondWithError(errorCode: Int, errorMessage: String, data: String?) {
        // For errorCode 401 with error "x" and no data this builds {"errorCode":401,"error":"x"}.
        // That object is stored in "response" as a string, so the page gets it as text, not as a
        // nested object.
        val dataMap = JSONObject()
        dataMap.put("errorCode",errorCode)
        dataMap.put("error",errorMessage)
        data?.let {
            dataMap.put("data",data)
        }
        smallplugWebResponse.put("success",false)
        smallplugWebResponse.put("response",dataMap.toString())

        // loadUrl must run on the UI thread, and callers here may run on SDK or bridge threads, so
        // the call is posted to the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            smallPlugActivity.webView.loadUrl("javascript:window.handleAndroidResponse($smallplugWebResponse);")
        }
    }

    private fun applyHeaderBackground() {
        val drawable = R.drawable.gateway_card_background
        smallPlugActivity.cardView.setBackgroundResource(drawable)
    }

    private fun openLeadGen() {

        LeadGenActivity.launch(this,null)
    }

    private fun isSmallplugOrigin(url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        val home = Uri.parse(viewModel.getSmallplugUrl())
        return page.scheme == home.scheme && page.host == home.host && page.port == home.port
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val localStorageWebView = WebViewConfigurer.configure(smallPlugActivity.webView)

        localStorageWebView.canGoBack()

        val drawable = R.drawable.gateway_card_background
        localStorageWebView.setBackgroundResource(drawable)

        // The bridge is added before the loadUrl at the end of this method, so the first page can
        // already call it.
        localStorageWebView.addJavascriptInterface(JsBridge(this), "AndroidBridge")
        localStorageWebView.webChromeClient = object : WebChromeClient() {
            // A page asking for a new window (window.open or a target="_blank" link) gets a
            // WebView that is never shown. Its first navigation is intercepted and handed to
            // TransactionProcessActivity as NON_TRANSACTIONAL_INTENT. WebView routes the window
            // only after the transport carries the new view and resultMsg is sent.
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val newWebView = WebView(view.context)
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        webview: WebView,
                        webUrl: String?
                    ): Boolean {
                        var url = webUrl!!
                        // WebView cannot render PDFs itself, so PDF links are wrapped in a URL for
                        // an embedded document viewer, with the original URL as a parameter.
                        if (url.endsWith(".pdf"))
                            url = "https://docs.google.com/gview?embedded=true&url=$url"
                        TransactionProcessActivity.launch(
                            this@SmallPlugActivity, url, "NON_TRANSACTIONAL_INTENT", false)
                        return true
                    }
                }

                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView= newWebView
                resultMsg.sendToTarget()
                return true
            }
        }

        localStorageWebView.webViewClient = object : WebViewClient() {
            // Runs at the start of every main-frame navigation, redirects included, so bridge
            // access always follows the origin of the latest page.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                trustedPage = isSmallplugOrigin(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // About 1500 ms after the first visible commit, the card slides up from the bottom
                // of the screen over 500 ms. When the slide finishes, the header opacity and color
                // are applied to the overlay, which is then shown. At the same time the footer
                // fades in, the WebView fades in and the loading animation fades out.
                this@SmallPlugActivity.launchDelayed(1500L) {
                    if (!this@SmallPlugActivity.revealed) {
                        smallPlugActivity.cardView.slideUp(null, null, 500L, ScreenUtils.getScreenHeight(this@SmallPlugActivity), true)  {
                            partnerProps?.headerOpacity?.toFloat()?.let { opacity ->
                                smallPlugActivity.overlayView.alpha = opacity
                            }
                            partnerProps?.headerColor?.let { headerColor ->
                                if (ActivityResultUtils.isValidColor(headerColor)) {
                                    smallPlugActivity.overlayView.setBackgroundColor(Color.parseColor(headerColor))
                                }
                            }
                            smallPlugActivity.overlayView.setVisible(true)
                        }
                        // Captured before the fade so the status bar blends from its real starting
                        // color, which onCreate sets to black.
                        val initialColor = window.statusBarColor

                        smallPlugActivity.footerLayout.fadeIn(500L) { progress ->
                            if (partnerProps?.headerColor != null) {
                                // Opacity defaults to 1.0 when unset. The fade reports a progress
                                // from 0 to 1, and the status bar is blended from the initial
                                // color toward this color by that amount. If the combined string
                                // is not a valid color, the status bar is left unchanged.
                                val colStr = ActivityResultUtils.getHexWithOpacity(partnerProps?.headerOpacity ?: 1.0,partnerProps?.headerColor)
                                if (ActivityResultUtils.isValidColor(colStr)) {
                                    val finalColor = Color.parseColor(colStr)
                                    val currentColor = ActivityResultUtils.blendColors(initialColor, finalColor, progress)
                                    window.statusBarColor = currentColor
                                }
                            }
                        }


                        smallPlugActivity.webView.fadeIn(500L)
                        smallPlugActivity.animationView.fadeOut(500L)

                        view?.setBackgroundColor(
                            ContextCompat.getColor(
                                this@SmallPlugActivity,
                                R.color.gateway_surface
                            )
                        )

                        revealed = true
                    }
                }
            }

            // Any SSL error cancels the load and closes the activity through closeActivity, so a
            // result is still reported.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                handler?.cancel()
                closeActivity()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, webUrl: WebResourceRequest?): Boolean {
                webUrl?.requestHeaders?.let{
                    for (header in  it.entries) {
                        Log.e("SmallPlugActivity",header.key+" "+header.value)
                    }
                }
                // tel: URLs open the dialer and mailto: URLs open a mail composer. Any other URL
                // returns false, so WebView loads it itself and onPageStarted checks its origin. A
                // null request turns into the string "null" and also returns false.
                return if (webUrl?.url.toString().startsWith("tel:")) {
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(webUrl?.url .toString()))
                    startActivity(callIntent)
                    true
                } else if (webUrl?.url.toString().startsWith("mailto:")) {
                    val mailIntent = Intent(Intent.ACTION_SENDTO)
                    mailIntent.data = Uri.parse(webUrl?.url .toString())
                    startActivity(mailIntent)
                    true
                }  else {
                    false
                }
            }
        }

        // Downloads are not handled inside the WebView; each download URL is handed to another app
        // with ACTION_VIEW.
        localStorageWebView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val i = Intent(Intent.ACTION_VIEW)
            i.setType("text/*")
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // Loaded only after the clients and the bridge are in place, so the first page triggers
        // every callback above.
        localStorageWebView.loadUrl(viewModel.getSmallplugUrl())

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled only for this activity's WebView.
        cookieManager.setAcceptThirdPartyCookies(smallPlugActivity.webView, true)
    }

    /**
     * Time of the last back press at the root of the WebView history; 0 means none yet.
     */
    var lastBackPressTime = 0L

    /**
     * Back first walks the WebView history. At the root, two presses within 3000 ms are needed.
     * Presses at 10000 and 12500 close the activity, because 10000 + 3000 > 12500. A press at
     * 14000 after one at 10000 only shows the toast and restarts the window.
     */
    override fun onBackPressed() {
        if (smallPlugActivity.webView.canGoBack()) {
            smallPlugActivity.webView.goBack()
        }
        else{
            if (lastBackPressTime + 3000 > System.currentTimeMillis()) {
                // super.onBackPressed finishes the activity, and closeActivity still reports the
                // result before finishing.
                super.onBackPressed()
                closeActivity()
            } else {
                Toast.makeText(baseContext, "Press back again to exit", Toast.LENGTH_LONG).show()
            }
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate and before anything reads the lazy
        // viewModel.
        InjectorHost.instance.androidInjector().inject(this)

        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK

        smallPlugActivity = LargeScreenBinding.inflate(layoutInflater)
        setContentView(smallPlugActivity.root)

        // Null when launched without props, which skips all the customisation below.
        partnerProps = intent.getParcelableExtra("partner_props")

        partnerProps?.let { props ->

            //Back Arrow Customisation
            val backIconColor = if (ActivityResultUtils.isValidColor(props.backIconColor)) {
                props.backIconColor
            } else {
                SmallplugPartnerProps.DEFAULT_BACK_ICON_COLOR // Default to white if the color is invalid
            }
            val backIconTintColor = Color.parseColor(backIconColor)
            val wrappedBackIcon = DrawableCompat.wrap(smallPlugActivity.headerView.background)
            DrawableCompat.setTint(wrappedBackIcon, backIconTintColor)
            smallPlugActivity.headerView.background = wrappedBackIcon
            smallPlugActivity.headerView.alpha = props.backIconOpacity.toFloat()

            //Divider Customisation
            props.headerColor?.let { headerColor ->
                if (ActivityResultUtils.isValidColor(headerColor)) {
                    smallPlugActivity.dividerView.setBackgroundColor(Color.parseColor(headerColor))
                }
            }
            smallPlugActivity.dividerView.alpha = props.headerOpacity.toFloat()
        }

        // A tap on panelLayout closes the activity and reports the result, the same as closing
        // from the page.
        smallPlugActivity.panelLayout.setOnClickListener {
            closeActivity()
        }
        val gateway = InjectorHost.instance.dataSource().getCurrentGateway()
        // Pairs each image view with its logo URL; the loop loads every pair, so more logos can be
        // added to this map.
        val logoUrls = mapOf(
            smallPlugActivity.closeImage to AssetUrls.getPartnerLogoUrl(gateway,true),
        )
        for ((imageView, logoUrl) in logoUrls) {
            ImageLoader.loadLogo(imageView, logoUrl, this, viewModel, breadcrumb, tag)
        }

        // With no current gateway the activity finishes right away, and neither the header
        // background nor the WebView is set up.
        if (viewModel.currentGateway.isEmpty()) {
            finish()
        } else {
            applyHeaderBackground()
            setupWebView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending callbacks on the handler and sets a custom fade and slide transition
        // when the activity pauses.
        handler.removeCallbacksAndMessages(null)
        overridePendingTransition(R.anim.gateway_fade_in, R.anim.gateway_slide_down)
    }
}
