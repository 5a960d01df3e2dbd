/*
 * Asks the package manager about browsers and apps: every activity that opens https links, the
 * default one, and whether a package is installed. CustomTabBrowsers builds on queryBrowsers and
 * packageNameOf, keeping only browsers whose own package answers the custom tabs connection
 * action.
 */
package com.example

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/** What the package manager says about installed browsers and apps. */
object PackageQueries {
    private val browsableIntent: Intent
        get() = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
            .addCategory(Intent.CATEGORY_BROWSABLE)

    /**
     * MATCH_ALL also returns non-default activities. From Android 11, results are limited by the
     * app's declared package visibility.
     */
    fun queryBrowsers(packageManager: PackageManager): List<ResolveInfo> =
        packageManager.queryIntentActivities(browsableIntent, PackageManager.MATCH_ALL)

    /**
     * When the user has no default browser, this can return the system chooser instead of a
     * browser.
     */
    fun resolveDefaultBrowser(packageManager: PackageManager): ResolveInfo? =
        packageManager.resolveActivity(browsableIntent, PackageManager.MATCH_DEFAULT_ONLY)

    /**
     * Empty when the info has neither activity nor service details.
     */
    fun packageNameOf(info: ResolveInfo): String =
        info.activityInfo?.packageName ?: info.serviceInfo?.packageName ?: ""

    /**
     * Flag 0 asks only for basic package info, and NameNotFoundException is the not-installed
     * answer.
     */
    fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/** Installed browsers that offer custom tabs. */
class CustomTabBrowsers private constructor() {
    fun queryCustomTabBrowsers(packageManager: PackageManager): List<ResolveInfo> =
        PackageQueries.queryBrowsers(packageManager).filter { browser ->
            val service = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                .setPackage(PackageQueries.packageNameOf(browser))
            // A browser is kept only when its own package resolves the custom tabs service intent.
            packageManager.resolveService(service, 0) != null
        }

    companion object {
        /**
         * One shared instance; the private constructor allows no others.
         */
        val instance = CustomTabBrowsers()
    }
}
