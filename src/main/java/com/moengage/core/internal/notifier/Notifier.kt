/*
 * Routes SDK activity to notifiers kept per SDK instance. Event and user-attribute tracking go to
 * an ActionNotifier, while logout, session, registration and deletion changes go to a
 * StateNotifier. Observer registration also goes to the StateNotifier. Each notifier is keyed by
 * the instance's instanceId, created on first use and reused afterwards. That reuse means
 * observers added through addUserStateObserver receive later state calls for the same instance.
 * Every public method logs lazily before delegating.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.action.ActionNotifier
import com.moengage.core.internal.notifier.state.StateNotifier
import com.moengage.core.internal.notifier.state.UserStateObserver

internal object Notifier {

    /**
     * Keyed by instanceId. No entry is ever removed in this object, so once created, a notifier is
     * kept for the life of the process.
     */
    private val actionNotifiers = mutableMapOf<String, ActionNotifier>()

    /**
     * Same keying as actionNotifiers. Reusing one StateNotifier per instance lets observers see
     * later logout and session calls.
     */
    private val stateNotifiers = mutableMapOf<String, StateNotifier>()

    fun addUserStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifier(sdkInstance).addObserver(observer)
    }

    fun onEventTracked(sdkInstance: SdkInstance, event: Event) {
        sdkInstance.logger.log { "Core_Notifier onEventTracked() : Even: $event" }
        getActionNotifier(sdkInstance).onEventTracked(event)
    }

    fun onLogoutCompleted(sdkInstance: SdkInstance, isForcedLogout: Boolean) {
        sdkInstance.logger.log { "Core_Notifier onLogoutCompleted() : " }
        getStateNotifier(sdkInstance).onLogoutCompleted(isForcedLogout)
    }

    fun onLogoutStarted(sdkInstance: SdkInstance, isForcedLogout: Boolean) {
        sdkInstance.logger.log { "Core_Notifier onLogoutStarted() : " }
        getStateNotifier(sdkInstance).onLogoutStarted(isForcedLogout)
    }

    fun onSessionChanged(sdkInstance: SdkInstance, session: UserSession) {
        sdkInstance.logger.log { "Core_Notifier onSessionChanged() : Session: $session" }
        getStateNotifier(sdkInstance).onSessionChanged(session)
    }

    fun onUserAttributeTracked(sdkInstance: SdkInstance, attribute: Attribute) {
        sdkInstance.logger.log { "Core_Notifier onUserAttributeTracked() : $attribute" }
        getActionNotifier(sdkInstance).onUserAttributeTracked(attribute)
    }

    fun onUserDeleted(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "Core_Notifier onUserDeleted() : " }
        getStateNotifier(sdkInstance).onUserDeleted()
    }

    fun onUserRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "Core_Notifier onUserRegistered() : " }
        getStateNotifier(sdkInstance).onUserRegistered()
    }

    fun onUserUnRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "Core_Notifier onUserUnRegistered() : " }
        getStateNotifier(sdkInstance).onUserUnRegistered()
    }

    private fun getActionNotifier(sdkInstance: SdkInstance): ActionNotifier {
        // Double-checked lookup: the unlocked read serves the common case. The second read inside
        // the lock means two threads racing on a new instanceId end up with one ActionNotifier,
        // and the later thread gets the one already stored.
        return actionNotifiers[sdkInstance.instanceMeta.instanceId] ?: synchronized(actionNotifiers) {
            actionNotifiers[sdkInstance.instanceMeta.instanceId] ?: ActionNotifier(sdkInstance).apply {
                actionNotifiers[sdkInstance.instanceMeta.instanceId] = this
            }
        }
    }

    private fun getStateNotifier(sdkInstance: SdkInstance): StateNotifier {
        // Same double-checked creation as getActionNotifier, but locking on stateNotifiers.
        return stateNotifiers[sdkInstance.instanceMeta.instanceId] ?: synchronized(stateNotifiers) {
            stateNotifiers[sdkInstance.instanceMeta.instanceId] ?: StateNotifier(sdkInstance).apply {
                stateNotifiers[sdkInstance.instanceMeta.instanceId] = this
            }
        }
    }
}
