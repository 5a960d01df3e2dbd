/*
 * Inspects installed apps through a PackageManager to decide whether links can open in a custom
 * tab or need an external browser. getCompatibilityInfo gathers all browser packages, those
 * offering custom tabs, and the default browser's package into a CompatibilityInfo. resolveBrowser
 * then picks one package from that snapshot, and checkPackageSupport combines it with whether a
 * given native app is installed. The mutable browsers list is read at call time by resolveBrowser
 * and recommendedBrowsersJson.
 */
package com.example

import android.content.pm.PackageManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

object BrowserCompatibility {

    /**
     * Reported in place of a default browser that resolves to "android".
     */
    const val NOT_AVAILABLE = "n/a"

    private val DEFAULT_BROWSER = CHROME

    internal val defaultBrowser: BrowserInfo
    get() = DEFAULT_BROWSER

    /**
     * Mutable so the recommended browser list can be replaced; resolveBrowser and recommendedBrowsersJson read the
     * current value.
     */
    internal var browsers = listOf(CHROME, SAMSUNG, BRAVE)

    class CompatibilityInfo(
        val shouldUseExternalBrowser: Boolean,
        val defaultBrowser: String?,
        val availableBrowsers: List<String>,
        val availableBrowsersWithCustomTabs: List<String>
    ) {

        fun resolveBrowser(): String? {
            // The default browser wins whenever it offers custom tabs; a null default never
            // matches a package name.
            if(availableBrowsersWithCustomTabs.contains(defaultBrowser)) {
                return defaultBrowser
            }

            // Example: with custom-tab packages ["com.brave.browser", "com.android.chrome"], both
            // match and Chrome (priority 1) beats Brave (priority 3).
            val browsersAvailable = browsers.filter {
                availableBrowsersWithCustomTabs.contains(
                    it.packageName
                )
            }
            return if (browsersAvailable.isNotEmpty()) {
                browsersAvailable.minByOrNull { it.priority }?.packageName
            } else {
                // Precondition: the custom-tabs list must be non-empty here, since last() throws
                // on an empty list; with no known browser present, the last queried package is
                // used.
                availableBrowsersWithCustomTabs.last()
            }

        }

        // Each entry carries only name and packageName, so priority is left out of the JSON.
        fun recommendedBrowsersJson(): String {
            val map = browsers.map {
                hashMapOf("name" to it.name, "packageName" to it.packageName)
            }
            val json = hashMapOf("recommendedBrowsers" to map)
            val gson = Gson()
            return gson.toJson(json)
        }

        fun toMap(): HashMap<String, Any?> = hashMapOf(
            "shouldUseExternalBrowser" to shouldUseExternalBrowser,
            "defaultBrowser" to defaultBrowser,
            "availableBrowsers" to availableBrowsers,
            "availableBrowsersWithCustomTabs" to availableBrowsersWithCustomTabs
        )

        override fun toString(): String {

            return "Compatibility.Info(${shouldUseExternalBrowser}, ${defaultBrowser}, " +
                    "\navailableBrowsers=$availableBrowsers, \n" +
                    "availableBrowsersWithCustomTabs=$availableBrowsersWithCustomTabs)"
        }
    }

    data class BrowserInfo(
        @SerializedName("name")
        val name: String,
        @SerializedName("packageName")
        val packageName: String,
        @SerializedName("priority")
        val priority: Int
    )

    /**
     * Every list holds package names taken from the query results with packageNameOf.
     */
    fun getCompatibilityInfo(packageManager: PackageManager): CompatibilityInfo {
        val browsers = PackageQueries.queryBrowsers(packageManager) .map(PackageQueries::packageNameOf)
        val customTabsBrowsers =
            CustomTabBrowsers.instance.queryCustomTabBrowsers(packageManager).map(PackageQueries::packageNameOf)

        val defaultBrowser = PackageQueries.resolveDefaultBrowser(packageManager)?.let(PackageQueries::packageNameOf)

        // The log shows the resolved default browser before "android" is replaced
        Log.d(
            "Compatibility",
            "getInfo: ${CompatibilityInfo(customTabsBrowsers.isEmpty(), defaultBrowser, browsers, customTabsBrowsers)}"
        )

        /**
         * shouldUseExternalBrowser is true exactly when no browser offers custom tabs; a default
         * of "n/a" never matches a custom-tab package.
         */
        return CompatibilityInfo(
            shouldUseExternalBrowser = customTabsBrowsers.isEmpty(),
            defaultBrowser = if (defaultBrowser == "android") NOT_AVAILABLE else defaultBrowser,
            availableBrowsers = browsers,
            availableBrowsersWithCustomTabs = customTabsBrowsers
        )
    }

    class InstalledApp(val isAppInstalled: Boolean, val packageName: String?)
    /**
     * Returns (supported, installed app): the full browser query runs even when the result is the
     * fixed false pair.
     */
    fun checkPackageSupport(
        isSupported: Boolean,
        packageManager: PackageManager,
        nativePackageName: String?
    ): Pair<Boolean, InstalledApp> {
        val compatibilityInfo = BrowserCompatibility.getCompatibilityInfo(packageManager)
        return if (isSupported && nativePackageName != null) {
            val packageInstalled =
                PackageQueries.isPackageInstalled(packageManager, nativePackageName)
            val defaultBrowserHasTabs =
                compatibilityInfo.availableBrowsersWithCustomTabs.contains(compatibilityInfo.defaultBrowser)
            // Example: custom-tab browsers exist but the default is "n/a", so supported is false
            // while installedApp still reports the package as installed.
            val supported = if (compatibilityInfo.shouldUseExternalBrowser || defaultBrowserHasTabs) {
                packageInstalled
            } else {
                false
            }
            val installedApp = InstalledApp(packageInstalled, nativePackageName)
            Pair(supported, installedApp)
        } else {
            Pair(false, InstalledApp(false, null))
        }
    }
}
