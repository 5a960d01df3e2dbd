/*
 * Copies user profile fields sent from Flutter on the "VmaxUser" channel into the VmaxManager's
 * user object. A call may carry any subset of the profile keys and keywords. Only the keys that
 * are present are applied, and the call is then answered with an empty string. The manager's init
 * gets the singleton through instance and registers this handler.
 */
package com.cyleren.vmax_flutter.core

import android.content.Context
import com.dorvero.ng.core.VmaxManager
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class VmaxFlutterUser {
    fun setupMethodChannelForVmaxUser(binaryMessenger: BinaryMessenger, context: Context) {
        val channel = MethodChannel(binaryMessenger, "VmaxUser")
        channel.setMethodCallHandler { call, result ->
            if(call.method == "VmaxUser") {
                val vmaxUser = VmaxManager.getInstance()!!.getVmaxUser()

                // Every field is optional: a null argument skips its setter and leaves the user
                // object untouched by this call.
                call.argument<String>("id")?.let { vmaxUser.setId(it) }
                call.argument<String>("gender")?.let { vmaxUser.setGender(it) }
                call.argument<String>("city")?.let { vmaxUser.setCity(it) }
                call.argument<String>("country")?.let { vmaxUser.setCountry(it) }
                // Age is read as a String, not as a number.
                call.argument<String>("age")?.let { vmaxUser.setAge(it) }
                call.argument<String>("region")?.let { vmaxUser.setRegion(it) }
                call.argument<String>("zipcode")?.let { vmaxUser.setZipCode(it) }

                val keywords = call.argument<List<String>>("keywords")
                keywords?.let {
                    // The Dart list is turned into the array the setter expects, and absent
                    // keywords skip the setter entirely.
                    vmaxUser.setKeywords(it.toTypedArray())
                }

                result.success("")
            }
        }
    }

    companion object {
        private var singleton: VmaxFlutterUser? = null

        @JvmStatic
        internal val instance: VmaxFlutterUser?
            @Synchronized get() {
                if(singleton ==null){
                    singleton = VmaxFlutterUser()
                }

                return singleton
            }
    }
}
