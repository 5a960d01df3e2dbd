/*
 * Adapts a ComponentActivity into the ActivityHost the SMS code reader needs. The activity's own
 * lifecycle and activity-result registry are used through delegation, and the activity serves as
 * the context.
 */
package com.example

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.LifecycleOwner
import com.prirovia.gateway.services.incomingMessages.IncomingMessage

/** An activity as the SMS code reader's host; onDestroyed runs when the activity is destroyed. */
internal class ComponentActivityHost(
    activity: ComponentActivity,
    onDestroyed: () -> Unit
) : ActivityHost, LifecycleOwner by activity, ActivityResultRegistryOwner by activity {
    override val context: Context = activity
    /**
     * One IncomingMessage per host, built from this host and the destroy callback.
     */
    override val incomingMessage: IncomingMessage = IncomingMessage(this, onDestroyed)
}
