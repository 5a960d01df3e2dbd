/*
 * Collects helpers used across the SDK for device and network facts, ad identifiers, time and
 * number formatting, URL checks and WebView script injection. Each helper is a standalone call on
 * the object. The one shared state is the cached user agent: computeUserAgent fills it on a
 * background thread and getUserAgent reads it, so the first must run and finish before the second
 * returns anything but its initial empty value. Most helpers catch exceptions and fall back to
 * null, zero, false or an empty value instead of throwing. injectMraidJS relies on the private
 * asset loader, and isNetworkUrl relies on the two scheme checks at the end.
 */
package com.dorvero.ng.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.error.VmaxMediationErrorCode
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Base64
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic
import kotlin.random.Random

object Utility {

    /**
     * Script prefix that creates one style element in the page head and keeps its sheet in the
     * page-global customSheet. The typeof guard makes repeated injections into the same page reuse
     * that sheet instead of adding another.
     */
    private val CREATE_CUSTOM_SHEET = "if (typeof(document.head) != 'undefined' && typeof(customSheet) == 'undefined') {" +
            "var customSheet = (function() {" +
            "var style = document.createElement(\"style\");" +
            "style.appendChild(document.createTextNode(\"\"));" +
            "document.head.appendChild(style);" +
            "return style.sheet;" +
            "})();" +
            "}"

    /**
     * Cached default WebView user agent. It stays empty until the background task in
     * computeUserAgent has stored a value.
     */
    private var USER_AGENT = ""

    const val CHROME_PACKAGE = "com.android.chrome"

    /**
     * Signs data with HMAC-SHA256, using the key's bytes in the platform default charset, and
     * returns the 32-byte digest as standard Base64. If any step throws, the empty initial value
     * is returned, so the null allowed by the return type never occurs.
     */
    @JvmStatic
    fun calculateHMAC(data: String, key: String): String? {
        var encoded: String = ""
        try {
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA256")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(secretKeySpec)
            val hmacBytes: ByteArray = mac.doFinal(data.toByteArray())
            // java.util.Base64 exists only from API 26, so older devices use the Android encoder.
            // NO_WRAP keeps both outputs identical, with no line breaks.
            encoded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(hmacBytes)
            } else {
                android.util.Base64.encodeToString(hmacBytes, android.util.Base64.NO_WRAP)
            }

        } catch (e: Exception) {
        }
        return encoded
    }

    /**
     * Reads the advertising ID through reflection on the Play services client. The pair's first
     * value is the limit-ad-tracking flag as "true" or "false"; the second is the ID, filled only
     * when tracking is not limited. Both stay null for a null context or when the lookup fails
     * before the flag is read. The client call blocks and throws on the main thread, so call this
     * from a worker thread.
     */
    @JvmStatic
    fun computeAdvertisingId(context: Context?): Pair<String?, String?> {
        var advId: String? = null
        var idMode: String? = null
        if (context != null) {
            try {
                val adInfo = AdvertisingIdClient::class.java.getMethod(
                    "getAdvertisingIdInfo",
                    Context::class.java
                ).invoke(null, context)
                val isLATEnabled: Boolean = adInfo.javaClass.getMethod("isLimitAdTrackingEnabled")
                    .invoke(adInfo) as Boolean
                idMode = "" + isLATEnabled
                if (!isLATEnabled) {
                    advId = adInfo.javaClass.getMethod("getId").invoke(adInfo) as String
                    VmaxLogger.showErrorLog("computed ADVID : $advId")

                } else {
                    VmaxLogger.showErrorLog("Limit ad tracking is enabled")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                VmaxLogger.showErrorLog("Exception while computing Advertising id")
            }
        }
        return Pair(idMode,advId)
    }

    /**
     * Fetches the default user agent on a new single-thread executor and returns at once. The task
     * shuts its own executor down in finally, so each call leaves no thread behind. A failure is
     * swallowed and leaves USER_AGENT unchanged.
     */
    @JvmStatic
    fun computeUserAgent(mContext: Context?) {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            try {
                USER_AGENT = WebSettings.getDefaultUserAgent(mContext)
                VmaxLogger.showDebugLog("USER_AGENT :: $USER_AGENT")
            } catch (e: Exception) {
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * Scales dp by the system display density and rounds. For example, 10dp at density 2.75 gives
     * 27.5, which rounds to 28. Zero or negative input is only truncated to Int, not scaled.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float): Int {
        if (dp > 0) {
            return Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp, Resources.getSystem().displayMetrics
                )
            )
        }
        return dp.toInt()
    }

    @JvmStatic
    fun fetchOrientation(context: Context): Int {
        return context.resources.configuration.orientation
    }

    /**
     * Formats a duration as mm:ss, or as hh:mm:ss once there is at least one hour, with each part
     * padded to two digits. Example: 3725 gives hours 1, 125 seconds left, minutes 2 and seconds
     * 5, so "01:02:05"; 59 gives "00:59". Hours of 100 or more print all their digits.
     */
    @JvmStatic
    fun formatSeconds(timeInSeconds: Long): String {
        val hours: Int = (timeInSeconds / 3600).toInt()
        var secondsLeft: Int = (timeInSeconds - (hours * 3600)).toInt()
        val minutes: Int = secondsLeft / 60
        secondsLeft = secondsLeft - minutes * 60

        var formattedTime = ""
        if (hours > 0) {
            // Appends the Int 0, which becomes the padding character "0".
            if (hours < 10) formattedTime += 0
            formattedTime += hours.toString() + ":"

        }
        if (minutes < 10)
            formattedTime += "0"
        formattedTime += minutes.toString() + ":"

        if (secondsLeft < 10)
            formattedTime += "0"
        formattedTime += secondsLeft.toString()
        return formattedTime
    }

    /**
     * Returns the current epoch millis plus a random value from 1 to 999 (nextInt excludes its
     * upper bound), as decimal text. The random part makes two calls in the same millisecond
     * unlikely to match.
     */
    @JvmStatic
    fun generateCcb():String {
        return try {
            val currentTime = System.currentTimeMillis()
            val randomNumber = Random.nextInt(1, 1000)
            val ccb = currentTime + randomNumber
            "$ccb"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * versionName may itself be null; a null context or a failed lookup also gives null.
     */
    @JvmStatic
    fun getAppVersion(context: Context?): String? {
        return try {
            context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getCarrierName(context: Context): String? {
        // Any failure in obtaining the telephony service or its operator name gives null.
        return try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.networkOperatorName
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes the first locale in the configuration's list and keeps the part before the first
     * underscore, so "en_US" becomes "en". The locales list needs API 24; any exception leaves
     * null.
     */
    @JvmStatic
    fun getCurrentLocale(context: Context): String? {
        var languageCode: String? = null
        /**
         * This method returns language code based on the systems current locale
         */
        try {
            val locale = context.resources.configuration.locales.get(0).toString()
            val localarray = locale.split("_")
            languageCode = localarray.get(0)
        } catch (e: Exception) {
        }
        return languageCode
    }

    /**
     * Unlike getDeviceType, this lets exceptions from the service lookup propagate; only a null
     * context yields 0.
     */
    @JvmStatic
    fun getCurrentModeType(context: Context?): Int {
        return if (context != null) {
            val uiModeManager =
                context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return uiModeManager.currentModeType
        } else {
            0
        }
    }

    /**
     * Returns the same UiModeManager mode type, but a null context makes the cast to UiModeManager
     * throw. That exception is caught, so a null context or any failure gives 0.
     */
    @JvmStatic
    fun getDeviceType(context: Context?): Int {
        var currentModeType = 0
        try {
            val uiModeManager =
                context?.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            currentModeType = uiModeManager.currentModeType

        } catch (e: Exception) {
        }
        return currentModeType
    }

    @JvmStatic
    fun getDomainName(url: String): String? {
        try {
            val host = URI(url).host
            return host?.removePrefix("www.")
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * The cell scan runs only when VmaxManager supplies a context and fine or coarse location is
     * granted. Null comes back otherwise, when no LTE cell is listed, or when anything throws,
     * including a null cell list.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getLac(): Int? {
        try {
            val applicationContext = VmaxManager.getInstance()?.applicationContext
            if (applicationContext != null) {
                if (isPermissionGranted(
                        applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) || isPermissionGranted(
                        applicationContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {

                    val telephonyManager =
                        applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // the tracking area code of the first LTE cell
                    for (cellInfo in telephonyManager.allCellInfo) {
                        if (cellInfo is CellInfoLte) {
                            return cellInfo.cellIdentity.tac

                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Classifies the active connection as Wi-Fi, Ethernet or, for mobile data, a generation bucket
     * chosen from the subtype; unlisted subtypes fall to the generic carrier value. A null
     * context, no connected active network, any other transport type, or an exception gives null.
     */
    @JvmStatic
    fun getNetworkClass(context: Context?): String? {
        if (context != null) {
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = cm.activeNetworkInfo

                if (info != null && info.isConnected) {
                    if (info.type == ConnectivityManager.TYPE_WIFI) {
                        return Constant.NetworkConstant.IS_WIFI_CONNECTED
                    } else if (info.type == ConnectivityManager.TYPE_MOBILE) {

                        return when (info.subtype) {
                            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS -> Constant.NetworkConstant.IS_2G_CONNECTED

                            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS -> Constant.NetworkConstant.IS_3G_CONNECTED

                            TelephonyManager.NETWORK_TYPE_LTE -> Constant.NetworkConstant.IS_4G_CONNECTED

                            TelephonyManager.NETWORK_TYPE_NR -> Constant.NetworkConstant.IS_5G_CONNECTED

                            else -> Constant.NetworkConstant.IS_CARRIER_CONNECTED
                        }
                    } else if (info.type == ConnectivityManager.TYPE_ETHERNET) {
                        return Constant.NetworkConstant.IS_LAN_CONNECTED
                    }
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Maps the listed mediation error codes to fixed status strings; every other code maps to "2".
     */
    @JvmStatic
    fun getNoFillstatusCodeForMediation(errorCode: Int): String {
        return when (errorCode) {
            VmaxMediationErrorCode.NETWORK_ERROR -> "4"
            VmaxMediationErrorCode.INVALID_ADREQUEST_ARGUMENT -> "7"
            VmaxMediationErrorCode.UNKNOWN_ERROR -> "6"
            VmaxMediationErrorCode.INTERNAL_ERROR -> "5"
            else -> "2"
        }
    }

    /**
     * The !! operators turn a missing registry or viewability instance into an exception, which is
     * caught and reported as an empty string.
     */
    @JvmStatic
    val omidVersionIfPresent: String?
        get() {
            return try {
                VmaxRegistry.getInstance()!!.vmaxViewabilityInstance!!.getVersion()
            } catch (e: Exception) {
                VmaxLogger.showDebugLog("Error in fetching OM version")
                ""
            }
        }

    /**
     * Returns the SIM operator code from the telephony manager; null comes back only when the
     * lookup throws.
     */
    @JvmStatic
    fun getSimOperatorOrMccMnc(context: Context): String? {
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return manager.simOperator
        } catch (e: Exception) {
        }
        return null
    }


    @JvmStatic
    fun getUserAgent(): String {
        return USER_AGENT
    }

    /**
     * Gives the default time zone's offset from UTC in minutes at this instant, so daylight saving
     * is included. For example, an offset of 19800000 ms gives 330.
     */
    @JvmStatic
    fun getUtcOffset(): Int? {
        return try {
            val tz = TimeZone.getDefault() // like Australia/Sydney
            tz.getOffset(Date().time) / 60000
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the share of the view's area that is on screen, truncated to a whole percent. It
     * returns -1 when the view is null, not shown, or has no visible rectangle. Example: a 200x100
     * view whose visible rectangle is 200x50 gives 100 * 10000 / 20000 = 50.
     */
    @JvmStatic
    fun getVisiblePercent(v: View?): Int {
        var visiblePercent= -1
        if (v != null) {
            if (!v.isShown) visiblePercent =-1
            else {
                val rect = Rect()
                // Fills rect with the clipped on-screen bounds and reports whether any part of the
                // view is visible.
                val isVisible = v.getGlobalVisibleRect(rect)
                if (isVisible) {
                    val visibleArea: Double =
                        ((rect.width().toDouble() * rect.height()))
                    val viewArea: Double = (v.width * v.height).toDouble()
                    val visibleAreaPercent = (100.0 * visibleArea) / (viewArea)
                    visiblePercent = visibleAreaPercent.toInt()
                }
            }
        }
        return visiblePercent
    }

    /**
     * Builds a script that makes sure customSheet exists and inserts each rule at index 0, 1, 2
     * and so on, so the rules keep the order given. Each rule is placed inside single quotes, so
     * its text ends up directly in the JavaScript. A later call on the same page reuses the sheet
     * and inserts again from index 0, placing its rules before those of earlier calls.
     */
    @JvmStatic
    fun injectCssIntoWebView(webView: WebView?, vararg cssRules: String) {

        val jsContentBuilder = StringBuilder("javascript:")
        val jsContentBuilder2 = StringBuilder("")

        jsContentBuilder.append(CREATE_CUSTOM_SHEET)
        jsContentBuilder.append("if (typeof(customSheet) != 'undefined') {")

        jsContentBuilder2.append(CREATE_CUSTOM_SHEET)
        jsContentBuilder2.append("if (typeof(customSheet) != 'undefined') {")

        run {
            var i = 0
            for (cssRule in cssRules) {
                jsContentBuilder.append("customSheet.insertRule('").append(cssRule).append("', ")
                    .append(i++).append(");")
            }
        }
        jsContentBuilder.append("}")
        var i = 0
        for (cssRule in cssRules) {
            jsContentBuilder2.append("customSheet.insertRule('").append(cssRule).append("', ")
                .append(i++).append(");")
        }
        jsContentBuilder2.append("}")
        // A null webView skips the evaluation, and no result callback is requested.
        webView?.evaluateJavascript(jsContentBuilder2.toString(), null)
    }

    /**
     * Evaluates the bundled vmax_mraid.js asset in the WebView. When the asset is missing or
     * unreadable, the loader yields an empty string, which is evaluated as an empty script.
     */
    @JvmStatic
    fun injectMraidJS(webView: WebView, context: Context) {
        val s = loadJavaScriptFiles(context, "vmax_mraid.js")
        if(s!=null) {
            webView.evaluateJavascript(s, null)
        }
    }

    /**
     * True only for a non-empty string of ASCII letters and digits; the Regex is compiled again on
     * every call.
     */
    @JvmStatic
    fun isAlphanumeric(s: String): Boolean {
        return Regex("^[a-zA-Z0-9]+$").matches(s)
    }

    /**
     * Compares heap in use (allocated minus free) with the given percentage of the maximum heap.
     * Example: with a 256 MB maximum and 80, the limit is 204.8 MB, so 150 MB in use returns true
     * and 210 MB returns false.
     */
    @JvmStatic
    fun isMemoryAvailable(thresholdPercentage: Double): Boolean {
        val rt = Runtime.getRuntime()
        val totalMemoryCurrentlyAllocated = rt.totalMemory()
        val freeMemory = rt.freeMemory()
        val maxMemoryLimit = rt.maxMemory()
        val usedMemory = totalMemoryCurrentlyAllocated - freeMemory
        val thresholdMemoryLimit = maxMemoryLimit * thresholdPercentage / 100

        // Logged values are whole megabytes truncated by integer division, except the threshold,
        // which is a Double.
        VmaxLogger.showDebugLog(
            "Memory_values2 -> totalMemoryCurrentlyAllocated:" + totalMemoryCurrentlyAllocated / (1024 * 1024) +
                    " | maxMemoryLimit:" + maxMemoryLimit/ (1024 * 1024) +
                    " | thresholdMemoryLimit:" + thresholdMemoryLimit/(1024* 1024)+
                    " | freeMemory: " + freeMemory/(1024* 1024)
                    +" | usedMemory: " + usedMemory/(1024* 1024))

        return usedMemory < thresholdMemoryLimit.toLong()
    }

    @JvmStatic
    fun isNetworkUrl(url: String?): Boolean {
        return if (url == null || url.isEmpty()) {
            false
        } else if (isHttpUrl(url) || isHttpsUrl(url)) true else false
    }

    /**
     * A null context gives false; a null permission with a non-null context throws from the !!
     * operator.
     */
    @JvmStatic
    fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        var isPermissionGranted = false
        if (context != null)
            isPermissionGranted =
                context.checkCallingOrSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
        return isPermissionGranted
    }

    @JvmStatic
    fun isRTLSupportEnabled(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        // The infix and binds tighter than >=, so the screen-size bits are masked first and then
        // compared with the large size class; large and xlarge screens both count.
        return context != null && context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    @JvmStatic
    fun isTelevision(context: Context): Boolean {
        val manager: PackageManager? = context.packageManager
        // Leanback is the system feature declared by TV devices; a missing package manager gives
        // false.
        return manager?.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ?: false
    }

    /**
     * Reads an asset from the assets root into a String, opening it only if the root listing
     * contains that exact name. It never returns null: the empty initial value comes back when the
     * file is absent or any read fails.
     */
    @JvmStatic
    private fun loadJavaScriptFiles(context: Context, filename: String): String {
        var inputStream: InputStream? = null
        val outputStream: ByteArrayOutputStream
        var javaScriptFileContent: String = ""
        try {

            val files = context.resources.assets.list("")
            if (Arrays.asList(*files!!).contains(filename)) {
                inputStream = context.resources.assets.open(filename)
            }
            if (inputStream != null) {
                outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var length: Int
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream,
                // writing only the bytes each read actually filled.
                while ((inputStream.read(buffer).also { length = it }) != -1) {
                    outputStream.write(buffer, 0, length)
                }
                // Decodes with the platform default charset, which is UTF-8 on Android.
                javaScriptFileContent =  String(outputStream.toByteArray())
            }
        } catch (e: Exception) {
            // Do nothing.
        }
        return javaScriptFileContent
    }

    /**
     * Writes each byte as two lowercase hex digits. Formatter adds 256 to negative bytes, so -1
     * becomes "ff" and 10 becomes "0a".
     */
    private fun toHexString(bytes: ByteArray): String {
        val formatter = Formatter()
        for (b in bytes) {
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }

    /**
     * Shortens a whole-number string with K, M or B, truncating by integer division: 1500 gives
     * "1K" and 2500000 gives "2M". Exactly 1000, 1000000 or 1000000000 fall to else and print in
     * full. Null gives an empty string, and text that does not parse as a Long is returned
     * unchanged.
     */
    @JvmStatic
    fun valueToMillionConversion(value: String?): String {
        if (value == null) {
            return ""
        } else {
            return try {
                val v = value.toLong()
                when {
                    v < 1000 -> v.toString() + ""
                    v > 1000 && v < 1000000 -> (v / 1000).toString() + "K"
                    v > 1000000 && v < 1000000000 -> (v / 1000000).toString() + "M"
                    v > 1000000000 -> (v / 1000000000).toString() + "B"
                    else -> v.toString() + ""
                }
            } catch (e: Exception) {
                value
            }
        }
    }

    /**
     * Divides pixels by densityDpi / 160 and truncates. At 480 dpi the factor is 3, so 301 px
     * gives 100.
     */
    fun convertPixelsToDp(px: Float): Int {
        val resources = Resources.getSystem()
        val metrics = resources.displayMetrics
        val dp = px / (metrics.densityDpi / 160f)
        return dp.toInt()
    }

    /**
     * URLEncoder writes spaces as "+", so these are changed to %20. A literal plus in the input is
     * already %2B at that point and is not affected; for example, "a b+c" becomes "a%20b%2Bc".
     */
    @Throws(UnsupportedEncodingException::class)
    fun encodeString(string: String): String {
        return URLEncoder.encode(string, StandardCharsets.UTF_8.toString()).replace("+", "%20")
    }

        /**
         * Returns a random UUID in upper case, using the default locale for the case mapping.
         */
        fun generateUUID(): String {
            return try {
                UUID.randomUUID().toString().uppercase(Locale.getDefault())
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Reads system display metrics and returns widthPixels instead of heightPixels when the
         * context's configuration is landscape. A null context returns heightPixels.
         */
        fun getDeviceHeight(context: Context?): Int {
            val height = Resources.getSystem().displayMetrics.heightPixels
            val width = Resources.getSystem().displayMetrics.widthPixels
            return if (context != null && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                width
            } else {
                height
            }
        }

        /**
         * Mirror of getDeviceHeight: in landscape it returns heightPixels; otherwise, or with a
         * null context, it returns widthPixels.
         */
        fun getDeviceWidth(context: Context?): Int {
            val height = Resources.getSystem().displayMetrics.heightPixels
            val width = Resources.getSystem().displayMetrics.widthPixels
            return if (context != null && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                height
            } else {
                width
            }
        }

    /**
     * Lets NameNotFoundException propagate to the caller instead of catching it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).packageName
    }

    fun isChrometabAvailable(context: Context?): Boolean {
        return try {
            VmaxLogger.showErrorLog("ChromeTab Available")
            true
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("ChromeTab not Available")
            false
        }
    }

    fun isHttpUrl(url: String?): Boolean {
        // The length check guarantees at least seven characters, so substring(0, 7) stays in
        // range; the prefix test ignores case.
        if (url != null && url.length > 6) {
            val substring = url.substring(0, 7)
            return substring.startsWith("http://", true)
        }
        return false
    }

    fun isHttpsUrl(url: String?): Boolean {
        if (url != null && url.length > 7) {
            val substring = url.substring(0, 8)
            return substring.startsWith("https://", true)
        }
        return false
    }
    }
