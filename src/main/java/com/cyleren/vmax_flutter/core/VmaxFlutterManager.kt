/*
 * Starts the Flutter bridge to the ad SDK. Init sets the logging levels and registers the two
 * Flutter ad view classes with VmaxRegistry. It then installs the method-channel handlers for the
 * manager, application, user, device and ad space on one messenger. The "VmaxManager" channel
 * carries account credentials into VmaxManager.initialize, and the asynchronous success or failure
 * is answered to Dart on the main thread.
 */
package com.cyleren.vmax_flutter.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.enums.LogLevel
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.utilities.VmaxLogger
import com.cyleren.vmax_flutter.gamads.VmaxAdFlutterGAMBanner
import com.cyleren.vmax_flutter.iabads.VmaxAdFlutterDisplay
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class VmaxFlutterManager {

    fun init(binaryMessenger: BinaryMessenger, context: Context) {
        VmaxLogger.showDebugLog("VmaxFlutterManager :: init()")

        val logLevels: MutableList<LogLevel> = ArrayList<LogLevel>()
        logLevels.add(LogLevel.DEBUG)
        logLevels.add(LogLevel.ERROR)
        VmaxLogger.setLogLevels(logLevels)

        // Ad classes are registered before any channel handler exists, so they are already in the
        // registry when Dart can first make a call.
        VmaxRegistry.getInstance()!!.addVmaxAd(VmaxAdFlutterDisplay::class.java)
        VmaxRegistry.getInstance()!!.addVmaxAd(VmaxAdFlutterGAMBanner::class.java)
        setupMethodChannelForVmaxManager(binaryMessenger, context)
        // Each helper singleton opens its own named channel on the same messenger, and its
        // instance getter creates it on first use, so the !! holds.
        VmaxFlutterApplication.instance!!.setupMethodChannelForVmaxApplication(binaryMessenger, context)
        VmaxFlutterUser.instance!!.setupMethodChannelForVmaxUser(binaryMessenger, context)
        VmaxFlutterDevice.instance!!.setupMethodChannelForVmaxDevice(binaryMessenger, context)
        VmaxFlutterAdSpace.instance!!.setupMethodChannelForAdSpace(binaryMessenger, context)
    }

    /**
     * Only logs, and no channel handler is removed here.
     */
    fun destroy() {
        VmaxLogger.showDebugLog("VmaxFlutterManager :: destroy()")
    }

    private fun setupMethodChannelForVmaxManager(binaryMessenger: BinaryMessenger, context: Context) {
        val channel = MethodChannel(binaryMessenger, "VmaxManager")
        channel.setMethodCallHandler { call, result ->
            if(call.method == "VmaxManager"){
                // All four values are required: the !! below throws before initialize is reached
                // if any argument is absent.
                val accountKey = call.argument<String>("accountKey")
                val appId = call.argument<String>("appId")
                val keyId = call.argument<String>("keyId")
                val privateKey = call.argument<String>("privateKey")
                VmaxLogger.showDebugLog("Data from Flutter :: $accountKey - $appId")

                // The order passed differs from the order read above, with privateKey placed
                // before keyId.
                VmaxManager.getInstance()!!.initialize(
                    accountKey!!, appId!!, privateKey!!, keyId!!, context,
                    object : VmaxManager.InitializationStatusListener {
                        // The SDK reports from its network thread; Flutter takes replies on the
                        // main thread only.
                        override fun onSuccess() {
                            VmaxLogger.showDebugLog("App initialized successfully")
                            Handler(Looper.getMainLooper()).post { result.success("success") }
                        }

                        override fun onFailure(error: VmaxError?) {
                            error?.let {
                                // The failure reply uses the SDK error code, turned into a string,
                                // as the Flutter error code and the description as its message.
                                VmaxLogger.showErrorLog("${error.errorCode} ${error.errorDescription}")
                                Handler(Looper.getMainLooper()).post { result.error(error.errorCode.toString(), error.errorDescription, null) }
                            }
                        }
                    })
            }
        }
    }
}
