/*
 * Handles an incoming intent whose data URI carries an openType and an encoded url, and opens that
 * url in a Custom Tab, an in-app web view or an external browser. On the Custom Tab path it binds
 * to the browser's Custom Tabs service, waits up to three seconds for a session, then launches a
 * styled tab. When TransactionProcessActivity.completeStateReached is set, the tab is pinned to
 * the resolved browser package, or an error is reported through GatewayViewModel.
 * chromePackageName also serves as a launched flag: once launchCustomTab sets it, the next
 * onResume finishes the activity instead of handling the intent again.
 */
package com.prirovia.gateway.screens.common

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.example.BrowserCompatibility
import com.example.GatewayViewModel
import com.example.InjectorHost
import com.example.ViewModelFactory
import com.prirovia.gateway.R
import com.prirovia.gateway.data.OpenType
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity
import java.net.URLDecoder
import javax.inject.Inject

internal class RedirectActivity : AppCompatActivity() {

    /**
     * Stays null until launchCustomTab runs; any non-null value, even an empty string, tells
     * onResume that a tab was already launched, so coming back to this activity closes it.
     */
    private var chromePackageName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned by hand before super.onCreate so the factory exists before anything reads the
        // lazy viewModel, which needs it.
        appViewModelFactory = InjectorHost.instance.viewModelFactory
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_redirect)
    }

    override fun onResume() {
        super.onResume()
        // Coming back after a Custom Tab was launched ends the flow; until then the intent is
        // handled again on each resume.
        if (chromePackageName != null) {
            finish()
            return
        }
        handleIncomingIntent()
    }

    private fun handleIncomingIntent() {
        val url = intent.dataString
        if (url != null) {
            Log.e("mytag", url)
            val myUri: Uri = Uri.parse(url)
            myUri.getQueryParameter("openType")?.let{ openType = it }

            try {
                myUri.getQueryParameter("url")
                    ?.let { URLDecoder.decode(it, "UTF-8") }
                    ?.let {
                        // The browser path and unknown types finish here, the custom-tab path
                        // finishes later through onResume, and the web-view path leaves this
                        // activity in place.
                        when (openType) {
                            OpenType.CUSTOMTAB.getType() -> {
                                bindAndWaitForChrome(it)
                            }
                            OpenType.WEBVIEW.getType() -> {
                                GenericWebViewActivity.start(this@RedirectActivity, it)
                            }
                            OpenType.BROWSER.getType() -> {
                                startActivity(Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(it)
                                })
                                finish()
                            }
                            else -> {
                                finish()
                            }
                        }
                    }
            } catch (e: Exception) {
                // Malformed percent escapes make URLDecoder throw IllegalArgumentException, and an
                // unhandled browser intent throws ActivityNotFoundException; both just close the
                // activity.
                finish()
            }


        }
    }

    private var customTabsSession: CustomTabsSession? = null
    private var serviceConnection: CustomTabsServiceConnection? = null

    @Inject
    lateinit var appViewModelFactory: ViewModelFactory

    private val viewModel: GatewayViewModel by lazy {
        ViewModelProvider(this, appViewModelFactory).get(GatewayViewModel::class.java)
    }

    private lateinit var waitingForChromeInitCountDownTimer: CountDownTimer
    private var openType:String = OpenType.CUSTOMTAB.getType()

    private fun bindAndWaitForChrome(it:String){
        serviceConnection = CustomTabsConnection()
        // Binds to the resolved browser, or to BrowserCompatibility's default browser when none
        // resolves; the connection callback fills customTabsSession asynchronously.
        val packageName = getChromePackageName() ?: BrowserCompatibility.defaultBrowser.packageName
        CustomTabsClient.bindCustomTabsService(
            this@RedirectActivity,
            packageName,
            serviceConnection!!
        )
        var myTick = 3000
        // Ticks at about 3000, 2000 and 1000 ms remaining; the first tick that sees a session
        // launches the tab and cancels the timer, which also suppresses onFinish. If no session
        // arrives, onFinish launches anyway.
        waitingForChromeInitCountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if(customTabsSession != null && serviceConnection != null ){
                    launchCustomTab(it)
                    waitingForChromeInitCountDownTimer.cancel()
                }
                myTick-=1000
            }

            override fun onFinish() {
                launchCustomTab(it)
            }
        }.start()
    }

    private inner class CustomTabsConnection() : CustomTabsServiceConnection() {


        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            customTabsSession = client.newSession(CustomTabsNavigationLogger())
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }

        private inner class CustomTabsNavigationLogger : CustomTabsCallback() {
            override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                navigationEvent.toString()
                super.onNavigationEvent(navigationEvent, extras)
                Log.e("mytag", navigationEvent.toString())
            }
        }
    }


    private fun launchCustomTab(url: String) {
        // Uses the session when the service connected in time, otherwise a plain builder that
        // still launches but without the navigation callback.
        val builder =
            if (customTabsSession != null) CustomTabsIntent.Builder(customTabsSession!!) else CustomTabsIntent.Builder()
        builder.enableUrlBarHiding()
        builder.setToolbarColor(ContextCompat.getColor(this@RedirectActivity, R.color.custom_tab_toolbar))
        builder.setCloseButtonIcon(
            BitmapFactory.decodeResource(
                this.resources,
               R.drawable.custom_tab_close
            )
        )
        builder.setStartAnimations(
            this@RedirectActivity,
            R.anim.custom_tab_enter, android.R.anim.fade_out
        )
        builder.setExitAnimations(
            this@RedirectActivity,
            R.anim.custom_tab_enter, android.R.anim.fade_out
        )

        // In the complete state the tab must open in the resolved browser; with no resolved
        // package it reports an ERROR result and closes rather than falling back.
        if (TransactionProcessActivity.completeStateReached) {
            chromePackageName = getChromePackageName()
            if(chromePackageName != null) {
                Log.e("mytag",chromePackageName.toString())
                try {
                    builder.build().apply {
                        // setPackage restricts the launch to that browser; if it cannot handle the
                        // URL, launchUrl throws ActivityNotFoundException and the catch reports
                        // the error.
                        intent.setPackage(chromePackageName)
                        launchUrl(
                            this@RedirectActivity,
                            Uri.parse(url).buildUpon().build()
                        )
                        Log.e("mytag", url)
                    }
                } catch (e: Exception) {
                    viewModel.reportTransactionResult(
                        false,
                        PriroviaGatewaySdk.Result.ERROR,
                        null,
                        4005,
                        "Please install Google Chrome to continue."
                    )

                    finish()

                }
            }else {

                viewModel.reportTransactionResult(
                    false,
                    PriroviaGatewaySdk.Result.ERROR,
                    null,
                    4005,
                    "Please install Google Chrome to continue."
                )

                finish()

            }
        } else {
            // Marks the tab as launched so the next onResume finishes, even though no package is
            // stored.
            chromePackageName = ""
            try {
               builder.build().apply {
                    // The resolved package may be null here; Intent.setPackage(null) clears the
                    // restriction, so any handler for the URL may open it.
                    intent.setPackage(getChromePackageName())
                    launchUrl(
                        this@RedirectActivity,
                        Uri.parse(url).buildUpon().build()
                    )
                    Log.e("mytag2", url)
                }
            } catch (e: Exception) {
                viewModel.reportTransactionResult(
                    false,
                    PriroviaGatewaySdk.Result.ERROR,
                    null,
                    4005,
                    "Please install Google Chrome to continue."
                )
                finish()
            }
        }
    }

    private fun getChromePackageName() =
        BrowserCompatibility.getCompatibilityInfo(packageManager).resolveBrowser()

    override fun onDestroy() {
        try {
            // Only the custom-tab path creates a connection; nulling it after unbinding prevents a
            // second unbind, and the catch absorbs the IllegalArgumentException unbindService
            // throws for an unregistered connection.
            serviceConnection?.let {
                unbindService(it)
                serviceConnection = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

}
