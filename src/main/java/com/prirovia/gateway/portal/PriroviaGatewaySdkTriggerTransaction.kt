package com.prirovia.gateway.portal

import android.app.Activity
import android.content.SharedPreferences
import com.example.InjectorHost
import com.example.AuthPrefs
import com.example.BrowserCompatibility
import com.example.MapMerger
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Prepares the transaction flow: stores the device ID, clears stale auth data and registers the analytics super
 * properties.
 *
 * @param activity Used for context purpose.
 * @param sharedPrefs SharedPrefs
 * @param mixpanel Mixpanel instance, if any
 * @param transactionId Transaction ID
 */
internal suspend fun prepareTransaction(
    activity: Activity,
    sharedPrefs: SharedPreferences,
    mixpanel: MixpanelAPI?,
    transactionId: String
) {
    // A missing advertising ID becomes an empty string, so the store and the analytics properties
    // always get a non-null device ID.
    val deviceId = PriroviaGatewaySdk.getAdvertisingId(activity) ?: ""

    InjectorHost.instance.sessionManager().setDeviceId(deviceId)

    /* Initialize browser compatibility logic and analytics */
    try {
        val compatibilityInfo = BrowserCompatibility.getCompatibilityInfo(activity.packageManager)

        /**
         * If user is not in middle of any gateway, remove auth data so that it won't be carried from previous user
         */
        if (!InjectorHost.instance.dataSource().isUserConnected() &&
            AuthPrefs.get(sharedPrefs, "authId", "").isNotEmpty()
        ) {
            // Runs only when a mixpanel instance exists; the stored authId is cleared either way.
            mixpanel?.reset()
            AuthPrefs.put(sharedPrefs, "authId", "")
        }

        val basicInfo = mutableMapOf(
            "gatewayName" to InjectorHost.instance.dataSource().getCurrentGateway(),
            "SDK version" to "4.2.2",
            "SDK type" to InjectorHost.instance.sessionManager().getSdkType(),
            "device_id_sc" to deviceId
        )

        // Compatibility entries are merged into the same map, so one registration call sends both
        // sets of super properties.
        MapMerger.merge(basicInfo, compatibilityInfo.toMap().entries)

        PriroviaGatewaySdk.registerMixpanelSuperProps(mixpanel, basicInfo)
    } catch (emm: Exception) {
        // Any failure here is logged and reported but not rethrown, so the transaction flow
        // continues even without analytics.
        emm.printStackTrace()
        PriroviaGatewaySdk.captureSentryMessage(false, emm.toString(), "NA", "NA", transactionId)
    }
}
