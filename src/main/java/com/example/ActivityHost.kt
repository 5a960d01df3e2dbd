/*
 * Describes a host that owns a lifecycle and an activity-result registry and exposes a context and
 * an incoming message.
 */
package com.example

import android.content.Context
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.LifecycleOwner
import com.prirovia.gateway.services.incomingMessages.IncomingMessage

internal interface ActivityHost: LifecycleOwner, ActivityResultRegistryOwner {
    val context: Context
    val incomingMessage: IncomingMessage
}
