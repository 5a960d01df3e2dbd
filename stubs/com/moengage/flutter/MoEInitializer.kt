// Stand-in for the MoEngage Flutter plugin (a host SDK that no registry serves): sets up the SDK
// from the native side before the Flutter engine starts.
package com.moengage.flutter

import android.content.Context
import com.moengage.core.MoEngage

object MoEInitializer {
    @JvmStatic
    fun initialiseDefaultInstance(context: Context, builder: MoEngage.Builder) {
        MoEngage.initialise(builder.build())
    }
}
