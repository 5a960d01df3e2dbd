package com.prirovia.gateway.portal

import android.app.Activity
import com.example.ContextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient

// Returns an empty string when the ID may not be read, and null if reading it fails.
internal suspend fun fetchAdvertisingId(activity: Activity): String? {
    // Catches Throwable, so any error from the ID lookup, not only exceptions, yields null.
    return try {
        if (ContextUtils.canAccessAdvertisingId(activity.applicationContext)) {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
            adInfo.id
        } else ""
    } catch (e: Throwable) {
        null
    }
}
