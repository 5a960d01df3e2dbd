/*
 * Ties an IncomingMessage to its owner's lifecycle: on create it registers the consent launcher
 * with the owner's result registry, and on destroy it tears the IncomingMessage down.
 */
package com.prirovia.gateway.services.incomingMessages

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.SmsListenerException

internal class OwnerLifecycleObserver(private val message: IncomingMessage) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        try {
            message.consentLauncher = message.owner.activityResultRegistry.register(
                "scgateway:getSmsWithUserPermission", owner,
                ActivityResultContracts.StartActivityForResult(), message.resultCallback
            )
        }catch (ex: Exception) {
            // The registry throws IllegalStateException once the owner has started; any other
            // failure is ignored, leaving consentLauncher null.
            if(ex is IllegalStateException)
                message.resumeExceptionally(SmsListenerException("Attempting to register ActivityResultCallback after onCreate.", owner::class.java))
        }
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        message.destroy()
        super.onDestroy(owner)
    }
}
