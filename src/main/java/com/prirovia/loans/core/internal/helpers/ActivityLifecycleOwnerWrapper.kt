/*
 * Gives an Activity a LifecycleOwner whose Lifecycle follows that activity's callbacks, so
 * lifecycle-aware components can observe a plain Activity. The constructor registers per-activity
 * callbacks only on API 29 and above. On older versions nothing is registered, so the lifecycle
 * never leaves its initial state.
 */
package com.prirovia.loans.core.internal.helpers

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * [SCLoans]
 * <p>
 * Lifecycle owner that mirrors the lifecycle events of the given activity (API 29+)
 */

internal class ActivityLifecycleOwnerWrapper(activity: Activity): LifecycleOwner {
    /**
     * Starts in INITIALIZED; only the callbacks below move it.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry

    init {
        // Activity.registerActivityLifecycleCallbacks exists only from API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Each callback forwards its matching Lifecycle event; handleLifecycleEvent
                    // moves the registry to that event's target state and notifies observers.
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                }

                override fun onActivityStarted(activity: Activity) {
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                }

                override fun onActivityResumed(activity: Activity) {
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }

                override fun onActivityPaused(activity: Activity) {
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }

                override fun onActivityStopped(activity: Activity) {
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }

                // Saving state has no Lifecycle event, so nothing is forwarded.
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // ON_DESTROY moves the registry to DESTROYED, the final state.
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                }
            })
        }
    }
}
