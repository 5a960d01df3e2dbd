/*
 * Forwards analytics events to Flutter: each event name and its properties become one map, sent
 * over the method channel on the main thread.
 */
package com.example.tt_mob_rensanix_flutter

import `in`.rensanix.community.common.analytics.EventsSender
import io.flutter.plugin.common.MethodChannel
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialEventsChannel private constructor(private val methodChannel: MethodChannel) : EventsSender {
    override fun sendEvent(eventName: String, properties: Properties?) {
        val params = mutableMapOf<String, Any?>("eventName" to eventName)

        properties?.forEach {
            // Keys must be Strings; any other key type fails this cast.
            params[it.key as String] = it.value
        }

        CoroutineScope(Dispatchers.Main).launch {
            methodChannel.invokeMethod("social/event", params)
        }
    }

    companion object {

        var instance: SocialEventsChannel? = null

        @JvmStatic
        @Synchronized
        fun getOrCreate(methodChannel: MethodChannel): SocialEventsChannel {
            // Only the first channel passed in is kept; later calls return that instance and
            // ignore their argument.
            if (instance == null) {
                instance = SocialEventsChannel(methodChannel)
            }
            return instance!!
        }
    }
}
