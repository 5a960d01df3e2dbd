/*
 * Opens an ad's click-through URL, picking a handler by scheme and returning whether the click was
 * handled. Trimmed http(s) URLs are first offered to the host app's own package. Otherwise a
 * Custom Tabs intent pinned to Chrome is built when Utility reports it available, or a plain
 * ACTION_VIEW intent is built. sms and tel links are dispatched and return false, intent: links
 * launch as deeplinks with a browser_fallback_url fallback, and other URLs open in the custom tab
 * or a view intent, with a plain-intent retry. Other exceptions are rethrown as VmaxCoreException
 * with a fixed message.
 */
package com.dorvero.ng.internal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog

internal object VmaxCtaHandler {
    @JvmStatic
    @Throws(VmaxCoreException::class)
    fun performClick(c: Context, ctaUrl: String): Boolean {
        try {
            showDebugLog("Performing Ad click : $ctaUrl")
            // An empty URL returns false before any parsing or logging of intents.
            if (TextUtils.isEmpty(ctaUrl)) {
                return false
            }
            // Parsed from the untrimmed string, so the scheme checks below see the original text
            // while the http(s) and intent: paths use the trimmed copy.
            val ctaUri: Uri = Uri.parse(ctaUrl)
            var ctaIntent: Intent? = null
            var ctaCustomTabIntent: CustomTabsIntent? = null

            // Trim leading and trailing whitespace/control characters from the url.
            var str = ctaUrl
            var startIndex: Int = 0
            var endIndex: Int = str.length - 1
            var startFound = false
            // Moves startIndex forward past characters up to ' ', then endIndex backward. Example:
            // for " ab\n", startIndex stops at 1, endIndex drops from 3 to 2, and subSequence(1,
            // 3) gives "ab"; an all-whitespace string ends with an empty result.
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val match = str[index] <= ' '
                if (!startFound) {
                    if (!match) startFound = true else startIndex++
                } else {
                    if (!match) break
                    endIndex--
                }
            }
            str = str.subSequence(startIndex, endIndex + 1).toString()

            if (URLUtil.isHttpsUrl(str) || URLUtil.isHttpUrl(str)) {
                val packageName: String? = Utility.getPackageName(c)
                val ctaAppIntent = Intent(Intent.ACTION_VIEW)
                ctaAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Limits resolution to this app's own activities; if none accept the URL, the
                // ActivityNotFoundException is swallowed and the general handling below runs.
                ctaAppIntent.setPackage(packageName)
                ctaAppIntent.setData(Uri.parse(str))
                try {
                    c.startActivity(ctaAppIntent)
                    showDebugLog("App itself can handle this intent")
                    return true
                } catch (ignored: ActivityNotFoundException) {
                }
            }

            // ctaCustomTabIntent is non-null exactly when this is true, which is what the later !!
            // uses rely on.
            val isChromeTabAvailable: Boolean = Utility.isChrometabAvailable(c)
            showDebugLog("isChromeTab : " + isChromeTabAvailable)
            if (isChromeTabAvailable) {
                ctaCustomTabIntent = CustomTabsIntent.Builder().build()
                ctaCustomTabIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctaCustomTabIntent.intent.setPackage("com.android.chrome")
                ctaIntent = ctaCustomTabIntent.intent
            } else {
                ctaIntent = Intent(Intent.ACTION_VIEW)
            }


            if ("sms" == ctaUri.getScheme()) {
                var smsUri: Uri = ctaUri
                // Clears the Chrome pinning so any SMS app can receive the intent.
                ctaIntent.setPackage(null)
                // Example: "sms:123;body=Hi%20there" sets data to "sms:123" and, after decoding,
                // the sms_body extra to "Hi there".
                if (ctaUri.toString().contains(";")) {
                    val phoneno: String =
                        ctaUri.toString().substring(ctaUri.toString().indexOf("sms:"), ctaUri.toString().indexOf(";"))
                    val smsNumberUri = Uri.parse(phoneno)
                    ctaIntent.setData(smsNumberUri)
                    val decodedUri: String = Uri.decode(ctaUri.toString())
                    val sms: String =
                        decodedUri.substring(decodedUri.indexOf(";body=") + 6)
                    ctaIntent.putExtra("sms_body", sms)
                    smsUri = smsNumberUri
                } else {
                    ctaIntent.setData(Uri.parse(ctaUri.toString()))
                }
                try {
                    // A custom tab launch needs an Activity; other contexts use startActivity with
                    // NEW_TASK.
                    if (isChromeTabAvailable && c is Activity) {
                        showDebugLog("Opening on chrometab")
                        ctaCustomTabIntent!!.launchUrl(c, Uri.parse(smsUri.toString()))
                    } else {
                        ctaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        c.startActivity(ctaIntent)
                    }
                } catch (ignored: ActivityNotFoundException) {
                }
                // Returns false whether or not an SMS handler was found.
                return false
            } else if ("tel" == ctaUri.getScheme()) {
                try {
                    // As with sms, the Chrome pinning is cleared so a dialer can take the tel URI.
                    ctaIntent.setPackage(null)
                    ctaIntent.setData(ctaUri)
                    if (isChromeTabAvailable && c is Activity) {
                        showDebugLog("Opening on chrometab")
                        ctaCustomTabIntent!!.launchUrl(c, Uri.parse(ctaUri.toString()))
                    } else {
                        ctaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        c.startActivity(ctaIntent)
                    }
                } catch (ignored: ActivityNotFoundException) {
                }
                return false
            } else if ("intent" == ctaUri.getScheme()
            ) {
                // Builds the intent from the trimmed intent: URL; adding BROWSABLE and clearing
                // component and selector restricts it to activities that accept browsable links
                // rather than a named component.
                val deeplinkIntent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME)
                deeplinkIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                deeplinkIntent.setComponent(null)
                deeplinkIntent.setSelector(null)
                deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    c.startActivity(deeplinkIntent)
                    return true
                } catch (ex: ActivityNotFoundException) {
                    // When no app takes the deeplink, the browser_fallback_url extra from the
                    // parsed intent is opened instead, in the custom tab or a plain view intent.
                    val fallbackUrl = deeplinkIntent.getStringExtra("browser_fallback_url")
                    showDebugLog("Deeplink fallbackUrl=$fallbackUrl")
                    try {
                        val fallbackUri = Uri.parse(fallbackUrl)
                        if (isChromeTabAvailable) {
                            ctaCustomTabIntent!!.intent.setPackage("com.android.chrome")
                            ctaCustomTabIntent.intent.data = fallbackUri
                            ctaCustomTabIntent.launchUrl(c, fallbackUri)
                            showDebugLog("Intent launched with chrometab")
                        } else {
                            ctaIntent =
                                Intent(Intent.ACTION_VIEW)
                            ctaIntent.data = fallbackUri
                            ctaIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            c.startActivity(ctaIntent)
                            showDebugLog("Deeplink fallback attempted")
                        }
                        return true
                    } catch (exp2: ActivityNotFoundException) {
                        // False only when the fallback also finds no activity.
                        return false
                    }
                }
            } else {
                try {
                    // Any scheme not matched above, including http(s) the app did not handle,
                    // lands here.
                    if (isChromeTabAvailable) {
                        ctaCustomTabIntent!!.intent.setPackage("com.android.chrome")
                        ctaCustomTabIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ctaCustomTabIntent.intent.data = ctaUri
                        ctaCustomTabIntent.launchUrl(c, ctaUri)
                        showDebugLog("Intent launched with chrometab")
                    } else {
                        ctaIntent =
                            Intent(Intent.ACTION_VIEW)
                        ctaIntent.data = ctaUri
                        ctaIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        c.startActivity(ctaIntent)
                        showDebugLog("Intent launched with regular intent")
                    }
                    return true
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()

                    try {
                        val ctaIntent = Intent(Intent.ACTION_VIEW)
                        ctaIntent.data = ctaUri
                        ctaIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        c.startActivity(ctaIntent)
                        showDebugLog("Intent launched with regular intent")
                        return true
                    } catch (exp2: ActivityNotFoundException) {
                        return false
                    }
                }
            }
        } catch (ex: Exception) {
            throw VmaxCoreException("Error while performing ad click")
        }
    }

}
