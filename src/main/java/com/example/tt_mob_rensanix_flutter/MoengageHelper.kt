/*
 * Sets up the MoEngage SDK and the push channels it posts into. initialize builds the SDK
 * configuration from the app id resource, the notification icons and colour and a log setting,
 * then hands it to the Flutter plugin's default instance. requestNotificationPermission drives
 * channel setup. Below Android 13 the four channels are made at once, while on 13 and above they
 * are made only after the user grants the prompt. The object holds mutable dataCenter state, which
 * initialize reads.
 */
package com.example.tt_mob_rensanix_flutter

import android.app.Application
import android.content.Context
import android.os.Build
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.flutter.MoEInitializer
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.internal.PushHelper
import `in`.rensanix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object MoengageHelper {
    /**
     * Read only inside initialize, so a change takes effect only if it is made before that call.
     */
    var dataCenter: DataCenter = DataCenter.DATA_CENTER_3

    val scope = CoroutineScope(Dispatchers.Main)

    fun initialize(application: Application) {

        val appId = application.getString(R.string.moengage_app_id)

        val moengage = MoEngage.Builder(application, appId, dataCenter)
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.ic_rensanix_special,
                    R.mipmap.ic_launcher,
                    android.R.color.white,
                    true,
                    true,
                    true
                )
            ).configureLogs(LogConfig(5, true))

        MoEInitializer.initialiseDefaultInstance(application, moengage)
    }

    // Creates all notification channels
    private fun createNotificationChannels(activityContext: Context) {
        // Channels belong to the app, so they are created with the application context rather than
        // the activity.
        val appCtx = activityContext.applicationContext

        createChannel(appCtx, "blogs", "Blogs")
        createChannel(appCtx, "videos", "Videos")
        createChannel(appCtx, "general", "General")
        createChannel(appCtx, "alerts", "Alerts")
    }

    /**
     * Requests the notification permission on Android 13 and above,
     * otherwise creates the notification channels right away.
     */
    fun requestNotificationPermission(activityContext: Context) {
        val push = MoEPushHelper.getInstance()
        // Register the permission result callback first
        push.addPermissionResultListener {
            // The listener is attached before the prompt is shown so the answer has somewhere to
            // go; a denial creates no channels.
            onPushPermissionResult(activityContext, it)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU /*Android 13 */) {
            push.requestPushPermission(activityContext)
        } else {
            // No runtime dialog on <13, create channels immediately
            createNotificationChannels(activityContext)
        }
    }

    private fun createChannel(context: Context, id: String, name: String) {
        // Any exception from channel creation is swallowed, so one failed channel leaves the
        // others and the caller unaffected.
        runCatching {
            PushHelper.getInstance()
                .createChannelIfRequired(
                    context,
                    id,
                    name,
                    true,
                    false,
                )
        }
    }


    /**
     * Called by MoEngage when the user responds to the permission prompt.
     */
    private fun onPushPermissionResult(activityContext: Context, granted: Boolean) {
        if (granted) {
            createNotificationChannels(activityContext)
        }
    }
}
