/*
 * Opens web pages in a Custom Tab and, when it can bind to the preferred browser's Custom Tabs
 * service, reports the tab's navigation events. The suspending create binds to that browser and
 * resumes with an instance whose session callback records each event in eventsList and posts it to
 * navigationEventFlow. That callback also posts the recorded event names to onFirstPageLoad once,
 * either on the first NAVIGATION_FINISHED or when a delay of firstLoadAwaitDuration ends.
 * launchUrl builds a styled intent on that session, or a plain one without it, and sends it to the
 * same browser package.
 */
package com.prirovia.loans.features

import android.content.ComponentName
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_ABORTED
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_FAILED
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_FINISHED
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_STARTED
import androidx.browser.customtabs.CustomTabsCallback.TAB_HIDDEN
import androidx.browser.customtabs.CustomTabsCallback.TAB_SHOWN
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirovia.loans.R
import com.prirovia.loans.core.external.delayOnLifecycle
import com.prirovia.loans.core.internal.helpers.ScLoanCompatibility
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Instances come only from create, which hands the same two LiveData objects to the placeholder
 * and to the session-bearing instance, so observers stay attached when the placeholder is
 * replaced.
 */
class ScCustomTabsApi private constructor(
    private val context: Context,
    private val session: CustomTabsSession?,
    val navigationEventFlow: LiveData<Int>,
    val onFirstPageLoad: LiveData<List<String>>
) {
    /**
     * Every navigation event code in arrival order; it is read by getMarketingEventsList and
     * isNavigationFinished.
     */
    private val eventsList = mutableListOf<Int>()
    /**
     * Set by both the finished branch and the timeout, so onFirstPageLoad is posted at most once
     * per instance.
     */
    private var isFirstPageLoadEventFired = false

    companion object {
        suspend fun create(
            owner: ComponentActivity,
            canSkipServiceConnection: Boolean = false,
            firstLoadAwaitDuration: Long = 3000L
        ): ScCustomTabsApi = suspendCancellableCoroutine { cont ->
            val navigationEventFlow = MutableLiveData<Int>(null)
            val onFirstPageLoad = MutableLiveData<List<String>>(null)
            // Placeholder without a session, returned directly when the service connection is
            // skipped or cannot be bound; launchUrl then builds a plain intent with no navigation
            // callbacks.
            var ctApi = ScCustomTabsApi(owner, null, navigationEventFlow, onFirstPageLoad)
            if (!canSkipServiceConnection) {
                // The callback reads ctApi through the captured var, so after the service connects
                // it updates the instance that holds the session.
                val callback = object : CustomTabsCallback() {
                    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                        // Collect all the navigation events
                        ctApi.eventsList.add(navigationEvent)
                        navigationEventFlow.value = navigationEvent

                        // Listen for the first page load(navigation finished event)
                        if (navigationEvent == NAVIGATION_FINISHED && !ctApi.isFirstPageLoadEventFired) {
                            // The list is built at this moment, so events STARTED then FINISHED
                            // post ["NAVIGATION_STARTED", "NAVIGATION_FINISHED"], and later events
                            // do not change the posted value.
                            onFirstPageLoad.value = ctApi.getMarketingEventsList()
                            ctApi.isFirstPageLoadEventFired = true
                        }

                        // A timeout that fires onFirstPageLoad event if navigation hasn't finished
                        // after firstLoadAwaitDuration's duration. Defaults to 3 seconds
                        // if the duration is not provided.
                        owner.delayOnLifecycle(firstLoadAwaitDuration) {
                            // A delay starts for every event, not just the first. With STARTED and
                            // TAB_SHOWN and no FINISHED, the first delay to end posts every event
                            // recorded up to then, and any later delay finds the flag set and does
                            // nothing.
                            if (!ctApi.isNavigationFinished()
                                && !ctApi.isFirstPageLoadEventFired
                            ) {
                                onFirstPageLoad.value = ctApi.getMarketingEventsList()
                                ctApi.isFirstPageLoadEventFired = true
                            }
                        }

                        super.onNavigationEvent(navigationEvent, extras)
                    }

                }
                val serviceConnection = object : CustomTabsServiceConnection() {
                    override fun onCustomTabsServiceConnected(
                        name: ComponentName,
                        client: CustomTabsClient
                    ) {
                        // Replaces the placeholder so that both the callback and the resumed
                        // caller use the instance holding the session.
                        ctApi = ScCustomTabsApi(
                            owner,
                            client.newSession(callback),
                            navigationEventFlow,
                            onFirstPageLoad
                        )
                        // Skips resuming the continuation if it has already been resumed or
                        // cancelled, for example when the service connects a second time.
                        if (cont.isActive) {
                            cont.resume(ctApi)
                        }
                    }

                    // Nothing is done on disconnect, so the instance keeps its session.
                    override fun onServiceDisconnected(name: ComponentName?) {
                    }
                }
                // The connection is released with the owner, whether or not the bind succeeds.
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                        owner.unbindService(serviceConnection)
                    }
                })
                // A bind that fails resumes with the session-less placeholder, as a skipped
                // connection does; if a bound service never connects, create stays suspended
                // until its coroutine is cancelled.
                if (!CustomTabsClient.bindCustomTabsService(
                    owner, getPreferredCTBrowserPackage(owner), serviceConnection
                ) && cont.isActive) {
                    cont.resume(ctApi)
                }
            } else if (cont.isActive) {
                // A skipped connection binds nothing and adds no lifecycle observer; it resumes at
                // once with the placeholder.
                cont.resume(ctApi)
            }
        }

        /**
         * Returns the preferred Custom Tabs browser from ScLoanCompatibility, or else the package
         * of its default service browser. create binds to this package and launchUrl sends the
         * intent to it.
         */
        fun getPreferredCTBrowserPackage(context: Context): String {
            val scInfo = ScLoanCompatibility.getInfo(context.packageManager)
            return scInfo.preferredCTBrowser()
                ?: ScLoanCompatibility.defaultCustomTabServiceBrowser.packageName
        }

    }

    /**
     * Turns event codes into names for onFirstPageLoad; a code matching none of the six constants
     * becomes its decimal digits.
     */
    private fun getMarketingEventsList(): List<String> {
        return this.eventsList.map {
            when (it) {
                NAVIGATION_STARTED -> "NAVIGATION_STARTED"
                NAVIGATION_FINISHED -> "NAVIGATION_FINISHED"
                NAVIGATION_FAILED -> "NAVIGATION_FAILED"
                NAVIGATION_ABORTED -> "NAVIGATION_ABORTED"
                TAB_SHOWN -> "TAB_SHOWN"
                TAB_HIDDEN -> "TAB_HIDDEN"
                else -> {
                    it.toString()
                }
            }
        }
    }

    /**
     * Returns true if any recorded event is NAVIGATION_FINISHED.
     */
    private fun isNavigationFinished(): Boolean {
        return this.eventsList.firstOrNull() == NAVIGATION_FINISHED
                || this.eventsList.contains(NAVIGATION_FINISHED)
    }

    /**
     * Changes the given builder in place and returns it: the URL bar hides on scroll, the toolbar
     * gets colorTabPrimary, and the close button shows a back arrow.
     */
    private fun priroviaCustomise(ctBuilder: CustomTabsIntent.Builder): CustomTabsIntent.Builder {
        val closeIcon =
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.baseline_arrow_back_white_24dp
            )


        ctBuilder.setUrlBarHidingEnabled(true)
        val colorSchemeParams =
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorTabPrimary))
                .build()

        ctBuilder.setDefaultColorSchemeParams(colorSchemeParams)


        ctBuilder.setCloseButtonIcon(closeIcon)

        val enterAnim = R.anim.slide_in_right
        val exitAnim = android.R.anim.fade_out


        // The tab slides in from the right while the app fades out, and the same pair of
        // animations is set for exiting.
        ctBuilder.setStartAnimations(context, enterAnim, exitAnim)
        ctBuilder.setExitAnimations(context, enterAnim, exitAnim)
        return ctBuilder
    }

    /**
     * Must be called on the main thread, as the annotations state.
     */
    @MainThread
    @UiThread
    fun launchUrl(url: String) {
        // Only a session-backed intent reports navigation to the callback; without one, neither
        // LiveData receives a value.
        val intent =
            if (session != null) {
                CustomTabsIntent.Builder(session)
            } else {
                CustomTabsIntent.Builder()
            }.let { priroviaCustomise(it) }.build()
        // Sends the intent to the package create bound to, so the tab opens in the browser that
        // owns the session.
        intent.intent.setPackage(getPreferredCTBrowserPackage(context))

        intent.launchUrl(context, Uri.parse(url))

    }
}
