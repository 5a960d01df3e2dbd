package `in`.rensanix.nativeAds

import `in`.rensanix.common.analytics.AmplitudeAnalytic

/**
 * The native ads' analytics, built by NativeAdAnalytics_Factory around the app's analytics; nothing
 * reports through it yet.
 */
class NativeAdAnalytics(private val analytic: AmplitudeAnalytic)
