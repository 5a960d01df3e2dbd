/*
 * Helpers that turn failures into plain return values: missing Play services, a launch that
 * throws, or text that is not a number become false or null instead of exceptions.
 * Intent.toPlatformResponse reads a result URI's query parameters and fills any missing or
 * unreadable one from the INTERNAL_ERROR defaults.
 */
package com.prirovia.loans.core.internal.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.prirovia.loans.core.internal.PlatformResponse
import com.prirovia.loans.core.internal.ScConstants

/**
 * [SCLoans]
 * <p>
 * Platform-specific compiled extension functions
 */

internal inline fun <K, V> MutableMap<K, V>.addAll(entries: Set<Map.Entry<K, V?>>) {
    // Entries with a null value are skipped, so this call never puts a null value in the map; a
    // repeated key keeps the last non-null value.
    entries.forEach {
        if (it.value != null) {
            put(it.key, it.value as V)
        }
    }
}

internal fun Context.checkPlayServices(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    // Any status other than SUCCESS counts as unavailable, including a status the user could
    // resolve by updating.
    if (result != ConnectionResult.SUCCESS) {
        Log.e("ScLoan", "Your device does not have Google Apis! Some features will not work as expected.")
        return false
    }
    return true
}

internal fun Uri.launch(context: Context): Boolean {
    // Any exception from startActivity, such as when no app handles the URI, is swallowed and
    // reported as false.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, this))
        return true
    } catch (ex: Exception) {
    }
    return false
}

internal fun Activity.log(message: String, tag: String? = null): Int {
    // With no tag given, the activity's class simple name is used.
    return Log.d(tag ?: this::class.simpleName, message)
}

fun String.toIntSafe(): Int? {
    return try {
        this.toInt()
    } catch (e: Exception) {
        null
    }
}

internal fun Intent.toPlatformResponse(): PlatformResponse {
    // Without a data URI there is nothing to parse, so the result is the internal error.
    this.dataString ?: return PlatformResponse(ScConstants.ScError.INTERNAL_ERROR)

    val uri = Uri.parse(dataString)
    // Example: success=true&code=abc gives success true, the INTERNAL_ERROR code because "abc" is
    // not a number, and the INTERNAL_ERROR message.
    val success = uri.getQueryParameter("success")?.toBoolean() ?: false
    val errorCode = uri.getQueryParameter("code")?.toIntSafe() ?: ScConstants.ScError.INTERNAL_ERROR.code
    val message = uri.getQueryParameter("message") ?: ScConstants.ScError.INTERNAL_ERROR.message
    return PlatformResponse(success, errorCode, message)
}

internal fun Intent.log(tag: String? = "Intent"): Unit? {
    // Returns null when there are no extras. A value that is absent or is not a String is logged
    // as NULL.
    return extras?.let {
        it.keySet()?.forEach { key ->
            Log.d(tag, "$key : ${extras?.getString(key) ?: "NULL"}")
        }
    }
}
