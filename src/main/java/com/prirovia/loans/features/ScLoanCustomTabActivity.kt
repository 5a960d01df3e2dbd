package com.prirovia.loans.features

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.loans.core.external.ScLoan
import com.prirovia.loans.core.external.getMixpanel
import com.prirovia.loans.core.internal.PlatformResponse
import com.prirovia.loans.core.internal.ScConstants
import com.prirovia.loans.core.internal.extensions.launch
import com.prirovia.loans.core.internal.extensions.log
import com.prirovia.loans.core.internal.extensions.toPlatformResponse
import com.prirovia.loans.core.internal.helpers.ScLoanCompatibility
import com.prirovia.loans.databinding.ActivityScLoanCustomTabBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class ScLoanCustomTabActivity() : AppCompatActivity() {
    /*

    This activity is to facilitate browser based web experiences. Here the browser used is
    determined by the ScLoanCompatibility class based on the user device: either a CustomTab
    based in-app browser or an external browser.
    The target url is stored against an identifier that is passed as an intent extra. This way
    this activity can be created as a single use activity.
    Results returned to the app are resolved in the onNewIntent function; a cancelled CustomTab
    is resolved through its navigation events.

     */

    //// STATE
    internal sealed class State {
        data class Init(
            val url: String? = null
        ) : State()

        data class InteractionLaunched(
            val didLaunchSucceed: Boolean,
            val didUseExternalBrowser: Boolean,
        ) : State()

        data class InteractionComplete(
            val platformResponse: PlatformResponse? = null
        ) : State()
    }

    //// PROPERTIES
    private val binding: ActivityScLoanCustomTabBinding by lazy { ActivityScLoanCustomTabBinding.inflate(layoutInflater) }
    internal val state = MutableLiveData<State?>(null)
    internal val mixpanel: MixpanelAPI? by lazy { ScLoan.getMixpanel(this) }
    /**
     * Falls back to -1 when the extra is absent, which has no entry in props, so url is null and
     * Init finishes at once.
     */
    private val identifier get() = intent.getIntExtra(ACTIVITY_IDENTIFIER, -1)
    private val url get() = props[identifier]

    //// OVERRIDE METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        state.observe(this) { nullableState ->
            when (nullableState) {
                is State.Init -> {
                    // No stored url means there is nothing to open, so the activity closes and the
                    // caller resumes with null.
                    url?.let { url -> launch(url) } ?: finish()
                }

                is State.InteractionLaunched -> {
                    // A failed external launch resumes the caller with an error whose data lists
                    // the recommended browsers, instead of leaving the activity open with nothing
                    // shown.
                    if (!nullableState.didLaunchSucceed) {
                        val loanError = ScConstants.ScError.NO_COMPATIBLE_BROWSERS_FOUND.scLoansErrorWith(additionalData = ScLoanCompatibility.getInfo(packageManager).partnerResponseMapOfRecommendedBrowsers())
                        finish(loanError)
                        return@observe
                    }
                    ScLoan.registerEvent(mixpanel, "SDK - Loans Platform Launched", mapOf(
                        "url" to this.url,
                        "didLaunchSucceed" to nullableState.didLaunchSucceed,
                        "didUseExternalBrowser" to nullableState.didUseExternalBrowser
                    ))
                }

                is State.InteractionComplete -> {
                    nullableState.platformResponse?.let { platformResponse -> finish(platformResponse) } ?: finish()
                }

                else -> {
                    // A null state should not reach the observer after Init is set; it is reported
                    // as an internal error rather than ignored.
                    val loansError = ScConstants.ScError.INTERNAL_ERROR.scLoansErrorWith(additionalData = "sclct state type unresolved")
                    finish(loansError)
                }
            }
        }
        // Setting Init after the observer is attached is what triggers the launch.
        state.value = State.Init(url)
    }

    override fun onNewIntent(intent: Intent?) {
        ScLoan.registerEvent(mixpanel, "SDK - Loans Platform Response Received", mapOf("url" to intent?.dataString))
         intent?.let {
             it.log()
             // A result coming back to this activity completes the interaction; a null intent
             // still completes it, with no response, so the caller never stays suspended.
             state.value = State.InteractionComplete(it.toPlatformResponse())
         } ?: run { state.value = State.InteractionComplete() }
        super.onNewIntent(intent)
    }

    override fun finish() {
        // Resumes with null, meaning no response, then drops the entries so a later finish on the
        // same identifier finds nothing to resume and a continuation is never resumed twice.
        asyncMap[identifier]?.resume(null)
        asyncMap.remove(identifier)
        props.remove(identifier)
        // Passing 0 for both animations makes this single-use screen close without a visible
        // transition.
        overridePendingTransition(0,0)
        super.finish()
    }

    private fun finish(platformResponse: PlatformResponse) {
        asyncMap[identifier]?.resume(platformResponse)
        asyncMap.remove(identifier)
        props.remove(identifier)
        overridePendingTransition(0,0)
        super.finish()
    }

    private fun finish(exception: java.lang.Exception) {
        asyncMap[identifier]?.resumeWithException(exception)
        asyncMap.remove(identifier)
        props.remove(identifier)
        overridePendingTransition(0,0)
        super.finish()
    }

    //// Private methods
    private fun launch(url: String) {

        // Open either CustomTab based browser or external browser
        if (ScLoanCompatibility.getInfo(packageManager).shouldUseExternalBrowser) {
            // Launch external browser
            val launchResult = Uri.parse(url).launch(this@ScLoanCustomTabActivity)
            // For the external browser, success is whatever the launch call reports; the CustomTab
            // path always records success.
            state.value = State.InteractionLaunched(
                didLaunchSucceed = launchResult,
                didUseExternalBrowser = true
            )
        }
        else {
            // Use CustomTab API
            lifecycleScope.launch {

                // Create CustomTabsApi to launch custom urls
                val customTabsApi = ScCustomTabsApi.create(
                    owner = this@ScLoanCustomTabActivity,
                    firstLoadAwaitDuration = ScLoan.currentEnvironment.gatewayAndroidConfig.customTabEventCaptureDuration
                ).apply {
                    // State is LiveData and its value may only be set on the main thread, so the
                    // url launch and state change are done together on Main.
                    withContext(Dispatchers.Main) {
                        launchUrl(url)
                        state.value = State.InteractionLaunched(
                            didLaunchSucceed = true,
                            didUseExternalBrowser = false
                        )
                    }
                }

                // Add observer to code to listen for navigationEvents from the api. If TAB_HIDDEN, then the gateway is
                // disposed via the cancel button and we return to the app using code after receiving the event.
                customTabsApi.navigationEventFlow.observe(this@ScLoanCustomTabActivity) {
                    Log.d("ScLoanCustomTabActivity", "on navigation event: $it")
                    it?.let { navigationEvent ->
                        if (navigationEvent == CustomTabsCallback.TAB_HIDDEN) {
                            // A TAB_HIDDEN navigation event is treated as the tab being closed with the
                            // cancel button, so the caller gets a user-cancelled response.
                            state.value = State.InteractionComplete(PlatformResponse(ScConstants.ScError.USER_CANCELLED))
                        }
                    }
                }

                // Log platform loaded with the provided events
                customTabsApi.onFirstPageLoad.observe(this@ScLoanCustomTabActivity) {
                    Log.d("ScLoanCustomTabActivity", "onFirstPageLoad: $it")
                    it?.let { events ->
                        ScLoan.registerEvent(mixpanel, "SDK - Loans Platform Loaded", mapOf("customTabEvents" to events))
                    }
                }
            }
        }
    }

    //// CompanionObject
    companion object {

        private const val ACTIVITY_IDENTIFIER = "ACTIVITY_IDENTIFIER"
        /**
         * Shared across all instances; entries live only between launchAsync and the matching
         * finish, which removes them.
         */
        private val asyncMap by lazy { HashMap<Int, Continuation<PlatformResponse?>>() }
        private val props by lazy { HashMap<Int, String>() }

        /**
         * Suspends the caller until this activity finishes; the continuation is resumed exactly
         * once by one of the finish overloads, with a response, null, or an exception.
         */
        suspend fun launchAsync(activity: Activity, url: String): PlatformResponse? {
            return suspendCoroutine {
                val intent = Intent(activity, ScLoanCustomTabActivity::class.java)
                // The intent's hash code keys both maps and travels as an extra, so the activity
                // can find its url and continuation without putting them in the intent itself.
                val identifier = intent.hashCode()
                asyncMap[identifier] = it
                props[identifier] = url
                intent.putExtra(ACTIVITY_IDENTIFIER, identifier)
                activity.startActivity(intent)
            }
        }
    }

}
