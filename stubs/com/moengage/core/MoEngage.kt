// Stand-in for the MoEngage SDK (a host SDK that no registry serves): the SDK set-up that the app
// builds at start. It keeps the configuration it was given and talks to no server.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        var notificationConfig: NotificationConfig? = null
            private set
        var logConfig: LogConfig? = null
            private set

        fun configureNotificationMetaData(config: NotificationConfig): Builder = apply { notificationConfig = config }

        fun configureLogs(config: LogConfig): Builder = apply { logConfig = config }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        /** The instance set up by the last initialise call; null before it. */
        @JvmStatic
        var defaultInstance: MoEngage? = null
            internal set

        @JvmStatic
        fun initialise(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}
