/*
 * Forwards device details sent from Flutter on the "VmaxDevice" channel into the VmaxManager's
 * device object. The handler acts on calls whose method name is "VmaxUser". It sets only the
 * fields whose argument is present and replies with an empty string. The manager's init gets the
 * singleton through instance and wires it up.
 */
package com.cyleren.vmax_flutter.core

import android.content.Context
import com.dorvero.ng.core.VmaxManager
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class VmaxFlutterDevice {
    fun setupMethodChannelForVmaxDevice(binaryMessenger: BinaryMessenger, context: Context) {
        val channel = MethodChannel(binaryMessenger, "VmaxDevice")
        channel.setMethodCallHandler { call, result ->
            if(call.method == "VmaxUser") {
                val vmaxDevice = VmaxManager.getInstance()!!.getVmaxDevice()

                // Each setter runs only for a non-null argument, so an omitted key makes no call
                // on the device object.
                call.argument<String>("platform")?.let { vmaxDevice.setPlatform(it) }
                call.argument<String>("marketingName")?.let { vmaxDevice.setMarketingName(it) }
                call.argument<String>("make")?.let { vmaxDevice.setMake(it) }
                call.argument<String>("model")?.let { vmaxDevice.setModel(it) }

                result.success("")
            }
        }
    }

    companion object {
        private var singleton: VmaxFlutterDevice? = null

        @JvmStatic
        internal val instance: VmaxFlutterDevice?
            @Synchronized get() {
                if(singleton ==null){
                    singleton = VmaxFlutterDevice()
                }

                return singleton
            }
    }
}
