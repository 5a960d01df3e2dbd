/*
 * Receives Flutter calls on the "VmaxApplication" channel and copies their custom data and
 * keywords into the application object held by the shared VmaxManager. The manager's init gets the
 * lazily created singleton through instance and registers the handler. Each matching call then
 * writes straight into SDK state and replies with "success".
 */
package com.cyleren.vmax_flutter.core

import android.content.Context
import com.dorvero.ng.core.VmaxManager
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class VmaxFlutterApplication {

    fun setupMethodChannelForVmaxApplication(binaryMessenger: BinaryMessenger, context: Context) {
        val channel = MethodChannel(binaryMessenger, "VmaxApplication")
        channel.setMethodCallHandler { call, result ->
            if(call.method == "VmaxApplication") {
                val vmaxApplication = VmaxManager.getInstance()!!.getVmaxApplication()

                // A missing customData argument is still forwarded, as null, whereas keywords
                // below are only set when present.
                val customData = call.argument<HashMap<String, Any>>("customData")
                vmaxApplication.setCustomData(customData)

                val keywords = call.argument<List<String>>("keywords")
                keywords?.let {
                    // The Dart list arrives as a List, so it is converted to the array the setter
                    // takes.
                    vmaxApplication.setKeywords(it.toTypedArray())
                }

                result.success("success")
            }
        }

    }

    companion object {
        private var singleton: VmaxFlutterApplication? = null

        @JvmStatic
        internal val instance: VmaxFlutterApplication?
            @Synchronized get() {
                if(singleton ==null){
                    singleton = VmaxFlutterApplication()
                }

                return singleton
            }
    }
}
