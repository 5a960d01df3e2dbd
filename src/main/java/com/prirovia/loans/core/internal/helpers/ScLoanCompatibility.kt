/*
 * Decides how a browser-based login should open on this device: whether Custom Tabs are usable,
 * which Custom Tab browser to prefer, and whether a native broker app can be used instead. getInfo
 * queries the PackageManager for all browsers, the Custom Tab capable ones and the default, and
 * packs the result into Info. nativeLogin builds on getInfo, and Info.preferredCTBrowser ranks the
 * results. The mutable lists recommendedBrowsers and blacklistedBrowsers are read on every call,
 * so reassigning them changes all later decisions.
 */
package com.prirovia.loans.core.internal.helpers

import android.content.pm.PackageManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.prirovia.loans.core.internal.extensions.defaultBrowser
import com.prirovia.loans.core.internal.extensions.getAllBrowsers
import com.prirovia.loans.core.internal.extensions.getBrowsersWithCTSupport
import com.prirovia.loans.core.internal.extensions.getPackageNameSafe
import com.prirovia.loans.core.internal.extensions.isAppInstalled

object ScLoanCompatibility {
    /**
     * Reported as the default browser when the default resolves to the system package "android".
     */
    private val mixpanelPropForNoDefaultBrowserOnDevice = "n/a"

    internal val defaultCustomTabServiceBrowser = chromeInfo

    class Info(
        // true when no non-blacklisted browser with custom tab support is available
        val shouldUseExternalBrowser: Boolean,
        val defaultBrowser: String?,
        val availableBrowsers: List<String>,
        val availableBrowsersWithCustomTabs: List<String>
    ) {
        override fun toString(): String =
            "Compatibility.Info($shouldUseExternalBrowser, $defaultBrowser, \n" +
                    "availableBrowsers=$availableBrowsers, \navailableBrowsersWithCustomTabs=$availableBrowsersWithCustomTabs)"

        /**
         * Serialises the object-wide recommendedBrowsers list, not anything held by this Info, as
         * {"recommendedBrowsers":[{name, packageName}, ...]}. Priority is left out.
         */
        fun partnerResponseMapOfRecommendedBrowsers(): String =
            Gson().toJson(hashMapOf("recommendedBrowsers" to recommendedBrowsers.map {
                hashMapOf(
                    "name" to it.name,
                    "packageName" to it.packageName
                )
            }))


        fun toMap(): HashMap<String, Any?> = hashMapOf(
            "shouldUseExternalBrowser" to shouldUseExternalBrowser,
            "defaultBrowser" to defaultBrowser,
            "availableBrowsers" to availableBrowsers,
            "availableBrowsersWithCustomTabs" to availableBrowsersWithCustomTabs
        )

        /**
         * Picks a browser in three steps. First the default, if it supports Custom Tabs and is not
         * blacklisted. Then the lowest-priority recommended browser found in the Custom Tab list.
         * Then the first Custom Tab browser. Example: the default lacks Custom Tabs and
         * recommended A (priority 2) and B (priority 1) are both present, so B is returned.
         */
        fun preferredCTBrowser(): String? {
            val availableCustomTabBrowsersWithoutBlacklisted =
                availableBrowsersWithCustomTabs.filter { !blacklistedBrowsers.map { it.packageName }.contains(it) }
            if (availableCustomTabBrowsersWithoutBlacklisted.contains(defaultBrowser))
                return defaultBrowser

            // find the browser with minimum priority
            val recommendedAndAvailable = ArrayList<BrowserInfo>()
            recommendedBrowsers.forEach {
                // Recommended entries are matched against the full Custom Tab list, not the
                // blacklist-filtered one.
                if (availableBrowsersWithCustomTabs.contains(it.packageName))
                    recommendedAndAvailable.add(it)
            }
            if (recommendedAndAvailable.isNotEmpty()) {
                return recommendedAndAvailable.minByOrNull { it.priority }?.packageName
            }
            // Null when no installed browser supports Custom Tabs.
            return availableBrowsersWithCustomTabs.firstOrNull() // first available browser with ct support
        }
    }

    class BrokerNativeData(val isAppInstalled: Boolean, val packageName: String?)

    internal fun getInfo(packageManager: PackageManager): Info {
        val availableBrowsers = packageManager.getAllBrowsers().map { it.getPackageNameSafe() }
        val availableBrowsersWithCustomTabs =
            packageManager.getBrowsersWithCTSupport().map { it.getPackageNameSafe() }
        val defaultBrowser = packageManager.defaultBrowser()?.getPackageNameSafe()
        val availableCustomTabBrowsersWithoutBlacklisted =
            availableBrowsersWithCustomTabs.filter { !blacklistedBrowsers.map { it.packageName }.contains(it) }
        /**
         * shouldUseExternalBrowser is true when every Custom Tab browser is blacklisted or none
         * exist.
         */
        val info = Info(
            availableCustomTabBrowsersWithoutBlacklisted.isEmpty(),
            if (defaultBrowser == "android") mixpanelPropForNoDefaultBrowserOnDevice else defaultBrowser,
            availableBrowsers,
            availableBrowsersWithCustomTabs
        )
        /**
         * The logged Info differs from the returned one: its flag ignores the blacklist, and its
         * default browser is not mapped.
         */
        Log.d(
            "Compatibility",
            "getInfo: ${
                Info(
                    availableBrowsersWithCustomTabs.isEmpty(),
                    defaultBrowser,
                    availableBrowsers,
                    availableBrowsersWithCustomTabs
                )
            }"
        )
        return info
    }

    /**
     * returns if a native broker is available to use on the user's device
     */
    internal fun nativeLogin(isSupported: Boolean, packageManager: PackageManager, nativePackageName: String?):
            Pair<Boolean, BrokerNativeData> {
        var isNativeAvailable = false
        var brokerNativeData = BrokerNativeData(false, null)
        val compatibilityInfo = getInfo(packageManager)
        // Without support or a package name, the result stays (false, BrokerNativeData(false,
        // null)).
        if (isSupported && nativePackageName != null) {
            val isAppInstalled = packageManager.isAppInstalled(nativePackageName)
            // The broker counts as available only if it is installed and either an external
            // browser is needed or the default browser supports Custom Tabs. A default mapped to
            // "n/a" never matches the list.
            isNativeAvailable =
                if (compatibilityInfo.shouldUseExternalBrowser || compatibilityInfo.availableBrowsersWithCustomTabs.contains(
                        compatibilityInfo.defaultBrowser
                    )
                ) {
                    isAppInstalled
                } else {
                    false
                }
            // Installation state is reported even when isNativeAvailable ends up false.
            brokerNativeData = BrokerNativeData(isAppInstalled, nativePackageName)
        }
        return Pair(isNativeAvailable, brokerNativeData)
    }

    /**
     * A lower priority value is preferred by preferredCTBrowser.
     */
    data class BrowserInfo(
        @SerializedName(value = "name")
        val name: String,
        @SerializedName(value = "packageName")
        val packageName: String,
        @SerializedName(value = "priority")
        val priority: Int
    )

    internal var recommendedBrowsers: List<BrowserInfo> = listOf(
        chromeInfo, samsungBrowserInfo, braveBrowserInfo
    )

    /**
     * Packages listed here are excluded in getInfo and in the first step of preferredCTBrowser.
     */
    internal var blacklistedBrowsers: List<BrowserInfo> = listOf()
}
