/*
 * Detaches IncomingMessage's lifecycle observer from its owner and unregisters the consent
 * launcher, if one exists.
 */
package com.prirovia.gateway.services.incomingMessages

internal class UnregisterLauncher(private val message: IncomingMessage) {
    fun unregister() {
        message.owner.lifecycle.removeObserver(message.getLifecycleObserverInstance())
        message.consentLauncher?.unregister()
    }
}
