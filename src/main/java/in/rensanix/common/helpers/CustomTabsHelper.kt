/*
 * Builds and opens custom tabs. The helper finds a browser that serves them, buildCustomTabsIntent
 * makes the intent, and openCustomTab launches a uri with that intent.
 */
package `in`.rensanix.common.helpers

import android.content.Context
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession

/**
 * Finds the browser that serves custom tabs on this device.
 */
object CustomTabsHelper {
    /** Null when no installed browser supports custom tabs. */
    fun getCustomTabsPackageName(context: Context): String? =
        CustomTabsClient.getPackageName(context, null)
}

/**
 * A custom tab intent in the page header colour, tied to the warmed-up session when there is one.
 */
fun Context.buildCustomTabsIntent(
    @ColorInt toolbarColor: Int,
    serviceSession: CustomTabsSession?
): CustomTabsIntent {
    // With a session, the tab is bound to the connection already made to the browser; without one,
    // a plain builder still works.
    val builder = if (serviceSession != null) CustomTabsIntent.Builder(serviceSession) else CustomTabsIntent.Builder()
    // The toolbar colour is set as the default colour scheme, and the page title is shown in the
    // toolbar.
    return builder
        .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build())
        .setShowTitle(true)
        .build()
}

/**
 * Opens the uri in a custom tab; without a custom-tabs browser the same intent opens any viewer.
 */
fun CustomTabsIntent.openCustomTab(context: Context, uri: Uri) {
    launchUrl(context, uri)
}
