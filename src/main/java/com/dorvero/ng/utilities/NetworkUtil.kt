/*
 * Offers two stateless helpers: one sends a fire-and-forget POST to a url and only logs the
 * outcome, and the other reports whether the device's active network can be used. From Android Q
 * onward, a network counts only if it uses cellular, Wi-Fi or ethernet transport; on older
 * versions, the active network must report itself connected.
 */
package com.dorvero.ng.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel

import kotlin.jvm.JvmStatic

object NetworkUtil {
    @JvmStatic
    fun hitUrl(url: String?) {
        try {
            // A null or empty url sends nothing, but a blank url such as " " passes this check and
            // is sent as an empty string after trimming.
            if (!url.isNullOrEmpty()) {
                val vmaxHttpClientModel = VmaxHttpClientModel(url.trim(), null, VmaxHttpMethod.POST)
                // The caller gets no result back, because the listener only writes a debug log on
                // success or failure.
                val vmaxHttpClientController = VmaxHttpClientController(
                    vmaxHttpClientModel,
                    object : VmaxHttpClientStatusListener {
                        override fun onSuccess(
                            responseData: String?,
                            responseHeaders: HashMap<String, String>?
                        ) {
                            VmaxLogger.showDebugLog("Url hit success")
                        }

                        override fun onFailure(vmaxError: VmaxError?) {
                            VmaxLogger.showDebugLog("Url hit failure")
                        }

                    }
                )
                vmaxHttpClientController.request()
            }
        } catch (e: Exception) {
            // Failures while hitting the url are ignored
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With no active network, the capabilities come back null and the method returns
            // false.
            val nwInfo = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
            if (nwInfo != null) {
                if (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    // Any transport other than these three, such as Bluetooth, falls through to
                    // false.
                    return true
                }
            }
        } else {
            // Below Q, only the older NetworkInfo connected flag is checked, and the transport
            // type is ignored.
            val nwInfo = connectivityManager.activeNetworkInfo
            if (nwInfo != null && nwInfo.isConnected) {
                return true
            }
        }
        return false
    }
}
