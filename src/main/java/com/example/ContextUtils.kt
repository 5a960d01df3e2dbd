/*
 * Checks whether Google Play services can be used on this device.
 */
package com.example

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Any status other than SUCCESS, such as services missing, disabled or needing an update, gives
 * false.
 */
object ContextUtils {
    /** The advertising id can only be read where Play services are available. */
    fun canAccessAdvertisingId(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
