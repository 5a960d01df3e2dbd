// Stand-in for the MoEngage push module (a host SDK that no registry serves): creates the
// notification channels that pushes are shown in.
package com.moengage.pushbase.internal

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class PushHelper private constructor() {

    /** Creates the channel unless it already exists. */
    fun createChannelIfRequired(
        context: Context,
        channelId: String,
        channelName: String,
        shouldVibrate: Boolean,
        shouldDisableSound: Boolean,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (manager.getNotificationChannel(channelId) != null) return
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableVibration(shouldVibrate)
        if (shouldDisableSound) channel.setSound(null, null)
        manager.createNotificationChannel(channel)
    }

    companion object {
        private val instance = PushHelper()

        @JvmStatic
        fun getInstance(): PushHelper = instance
    }
}
