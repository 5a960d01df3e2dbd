/*
 * Opens links with implicit VIEW intents; tryOpen reports whether any app took the link.
 */
package com.example

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object UriUtils {
    /** Opens link in the app that handles it; false when no app can. */
    fun tryOpen(link: String, activity: Activity): Boolean = try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/** Opens uri in the device's browser, outside the app. */
fun Activity.openInExternalBrowser(uri: Uri) {
    // No app is checked for here, so ActivityNotFoundException reaches the caller when no browser
    // matches.
    startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
}
