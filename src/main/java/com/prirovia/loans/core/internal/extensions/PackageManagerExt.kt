/*
 * Queries the package manager for browsers and installed apps. Two shared probe intents drive the
 * lookups: an ACTION_VIEW intent on a bare http URI finds activities that open web links, and the
 * Custom Tabs connection action finds services that support Custom Tabs. Some lookups turn
 * failures into an empty list or false.
 */
package com.prirovia.loans.core.internal.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.browser.customtabs.CustomTabsService

internal fun PackageManager.defaultBrowser(): ResolveInfo? {
    // MATCH_DEFAULT_ONLY keeps only handlers that accept the default category; returns null when
    // nothing resolves.
    return resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
}

internal fun PackageManager.getAllBrowsers(): List<ResolveInfo> {
    return try {
        queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)
    } catch (ignored: Exception) {
        emptyList()
    }
}

internal fun PackageManager.getBrowsersWithCTSupport(): List<ResolveInfo> {
    // API 33 (TIRAMISU) added the ResolveInfoFlags overload; older versions use the int flags
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        queryIntentServices(CUSTOM_TABS_INTENT, PackageManager.ResolveInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        queryIntentServices(
            CUSTOM_TABS_INTENT,
            0
        )
    }
}

internal fun ResolveInfo.getPackageNameSafe(): String {
    // The package comes from whichever component info is set, checking the activity first; an
    // empty string means none is set.
    return this.activityInfo?.packageName
        ?: serviceInfo?.let { it.applicationInfo.packageName }
        ?: providerInfo?.packageName
        ?: ""
}

internal fun PackageManager.isAppInstalled(packageName: String): Boolean {
    return try {
        // getPackageInfo throws when the package is not found, and that maps to false.
        val packageInfo = getPackageInfo(packageName, PackageManager.GET_META_DATA)
        Log.d(TAG, "isAppInstalled: versionName : ${packageInfo.versionName}")
        true
    } catch (ignored: Exception) {
        false
    }
}

private const val TAG = "PackageManagerExt"

private val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))

private val customTabsIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)

internal val CUSTOM_TABS_INTENT = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
