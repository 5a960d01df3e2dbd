/*
 * Listens for user state changes and passes logout start and logout completion to the in-app
 * instance of the same SDK instance. All other states are ignored.
 */
package com.moengage.inapp.internal.observers

import android.content.Context
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.State
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.notifier.state.UserStateObserver
import com.moengage.inapp.internal.InAppInstanceProvider

internal class InAppUserStateObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : UserStateObserver {
    private val tag = "InApp_8.7.1_InAppUserStateObserver"

    override fun onStateChange(data: UserStateData) {
        sdkInstance.logger.d { "$tag onStateChange(): data: $data" }

        // Each branch looks up the in-app instance for this SDK instance when the event arrives
        // and does not cache it.
        when (data.state) {
            State.LOGOUT_STARTED -> {
                val inAppInstance = InAppInstanceProvider.getInstance(sdkInstance)
                inAppInstance.onLogoutStarted(context)
            }
            // Logout completion arrives as a separate event, so the in-app instance is told once
            // when logout starts and again when it ends.
            State.LOGOUT_COMPLETED -> {
                val inAppInstance = InAppInstanceProvider.getInstance(sdkInstance)
                inAppInstance.onLogoutCompleted(context)
            }

            else -> {
                // No action needed for other user state changes
            }
        }
    }
}
