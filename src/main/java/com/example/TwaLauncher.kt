/*
 * Connects to a browser's Custom Tabs service, opens a session whose callback records navigation
 * events, and launches a Trusted Web Activity through that session. bindAndAwait suspends until
 * the service connects, binding fails or skipping is requested, then returns a TwaLauncher. Only
 * the instance built on connection carries a session, so launch succeeds only after a real
 * connection. Each event is appended to the launcher's history and posted to navigationEvents;
 * firstPageLoadEvents gets the named history once, at the first NAVIGATION_FINISHED or after a
 * delay.
 */
package com.example

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirovia.gateway.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The constructor is private, so instances come only from bindAndAwait, which passes a null
 * session until a connection is made.
 */
class TwaLauncher private constructor(
    private val context: Context,
    private val session: CustomTabsSession?,
    val navigationEvents: LiveData<Int>,
    val firstPageLoadEvents: LiveData<List<String>>
) {
    /**
     * Filled by the session callback in arrival order and read by mapEventNames and
     * hasNavigationFinished.
     */
    private val navigationEventHistory: MutableList<Int> = ArrayList()
    /**
     * Set after the first-load list is posted, so each instance posts it at most once.
     */
    private var firstPageLoaded: Boolean = false

    /**
     * Unknown codes are kept as their number, so a history of NAVIGATION_STARTED then
     * NAVIGATION_FINISHED yields ["NAVIGATION_STARTED", "NAVIGATION_FINISHED"].
     */
    private fun mapEventNames(): List<String> {
        return navigationEventHistory.map {
            when (it) {
                CustomTabsCallback.NAVIGATION_STARTED -> "NAVIGATION_STARTED"
                CustomTabsCallback.NAVIGATION_FINISHED -> "NAVIGATION_FINISHED"
                CustomTabsCallback.NAVIGATION_FAILED -> "NAVIGATION_FAILED"
                CustomTabsCallback.NAVIGATION_ABORTED -> "NAVIGATION_ABORTED"
                CustomTabsCallback.TAB_SHOWN -> "TAB_SHOWN"
                CustomTabsCallback.TAB_HIDDEN -> "TAB_HIDDEN"
                else -> it.toString()
            }
        }
    }

    /**
     * Only the default params are set, so this toolbar color is used for any color scheme that has
     * no params of its own.
     */
    private fun applyColorScheme(builder: TrustedWebActivityIntentBuilder): TrustedWebActivityIntentBuilder {
        return builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.gateway_surface))
                .build()
        )
    }

    @MainThread
    @UiThread
    fun launch(url: Uri, trustedOrigins: List<String>) {
        // A launcher from a skipped or failed bind has no session and throws here, so callers must
        // be ready to catch.
        session ?: throw Exception("CustomTabsSession is required for launching a TWA")

        // Order: add extra origins, apply colors, build against the session, pin the package,
        // launch.
        TrustedWebActivityIntentBuilder(url)
            .setAdditionalTrustedOrigins(trustedOrigins)
            .let(::applyColorScheme)
            .build(session)
            .apply {
                // Uses the same package resolution as the bind, so the activity opens in the
                // browser that owns the session.
                intent.setPackage(getBrowserPackage(context))
            }
            .launchTrustedWebActivity(context)
    }

    /**
     * True once any NAVIGATION_FINISHED is recorded; an empty history gives false.
     */
    private fun hasNavigationFinished(): Boolean {
        return with(navigationEventHistory.firstOrNull()) {
            this == CustomTabsCallback.NAVIGATION_FINISHED
        } || navigationEventHistory.contains(CustomTabsCallback.NAVIGATION_FINISHED)
    }

    companion object {
        /**
         * Falls back to the default browser's package when resolveBrowser returns null.
         */
        fun getBrowserPackage(context: Context) =
            BrowserCompatibility.getCompatibilityInfo(context.packageManager).resolveBrowser()
                ?: BrowserCompatibility.defaultBrowser.packageName

        /**
         * The two LiveData objects are created once and shared by the placeholder and the
         * connected instance, so observers stay valid across the swap.
         */
        suspend fun bindAndAwait(
            owner: ComponentActivity,
            canSkipServiceConnection: Boolean = false,
            firstLoadAwaitDuration: Long = 3000
        ): TwaLauncher {
            val navigationEvents = MutableLiveData<Int>(null)
            val firstPageLoadEvents = MutableLiveData<List<String>>(null)

            // A var because the connection callback replaces it; the navigation callback reads the
            // variable, so events land in the connected instance.
            var launcherInstance = TwaLauncher(owner, null, navigationEvents, firstPageLoadEvents)

            // If a bound service never connects, this suspension only ends through cancellation;
            // onServiceDisconnected does not resume it.
            return suspendCancellableCoroutine { cont ->
                if (canSkipServiceConnection) {
                    // isActive keeps a cancelled coroutine from being resumed.
                    if (cont.isActive) cont.resume(launcherInstance)
                    return@suspendCancellableCoroutine
                }

                val callback = object : CustomTabsCallback() {
                    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                        launcherInstance.navigationEventHistory.add(navigationEvent)
                        navigationEvents.postValue(navigationEvent)

                        // Posts the history including this event, then marks the load done so
                        // later finishes post nothing.
                        if (navigationEvent == CustomTabsCallback.NAVIGATION_FINISHED && !launcherInstance.firstPageLoaded) {
                            firstPageLoadEvents.postValue(launcherInstance.mapEventNames())
                            launcherInstance.firstPageLoaded = true
                        }

                        // Report the collected events anyway if the first page has not finished loading in time
                        owner.launchDelayed(firstLoadAwaitDuration) {
                            // Scheduled again on every event; when it runs it posts only if no
                            // finish was ever recorded and nothing has been posted yet.
                            if (!launcherInstance.hasNavigationFinished() && !launcherInstance.firstPageLoaded) {
                                firstPageLoadEvents.postValue(launcherInstance.mapEventNames())
                                launcherInstance.firstPageLoaded = true
                            }
                        }

                        super.onNavigationEvent(navigationEvent, extras)
                    }
                }

                val connection = object : CustomTabsServiceConnection() {
                    override fun onCustomTabsServiceConnected(
                        name: ComponentName,
                        client: CustomTabsClient
                    ) {
                        // Flags 0 asks for a plain warmup before the session is created.
                        client.warmup(0)
                        // The new instance starts with an empty history and firstPageLoaded false.
                        launcherInstance =
                            TwaLauncher(
                                owner,
                                client.newSession(callback),
                                navigationEvents,
                                firstPageLoadEvents
                            )

                        // The guard also covers a repeated connect after the coroutine has already
                        // resumed.
                        if (cont.isActive) cont.resume(launcherInstance)
                    }

                    // Left empty, so the launcher keeps the session it already holds.
                    override fun onServiceDisconnected(name: ComponentName?) {}
                }

                // The connection is released with the owner, whether or not the bind succeeds.
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                        // Runs at owner destruction.
                        owner.unbindService(connection)
                    }
                })
                // bindCustomTabsService returns false when the resolved package offers no service
                // that can be bound.
                if (!CustomTabsClient.bindCustomTabsService(
                    owner, getBrowserPackage(owner), connection
                )) {
                    // No service to bind: the session-less launcher's launch throws, so callers
                    // open the url another way.
                    if (cont.isActive) cont.resume(launcherInstance)
                }
            }
        }
    }
}
