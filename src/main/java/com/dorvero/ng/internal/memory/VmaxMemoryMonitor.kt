/*
 * Measures heap usage and passes system memory-pressure callbacks on to registered listeners.
 * Callers get the monitor through instance, which also creates the shared listener list, then call
 * initialize so the system starts delivering callbacks; release unregisters and empties the list.
 * onLowMemory passes a null level, while onTrimMemory passes only the running-low and
 * running-critical levels. A listener that throws ends that loop early, and the exception goes no
 * further.
 */
package com.dorvero.ng.internal.memory

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import com.dorvero.ng.interfaces.VmaxLowMemoryListener
import com.dorvero.ng.utilities.VmaxLogger
import java.util.concurrent.CopyOnWriteArrayList

internal class VmaxMemoryMonitor: ComponentCallbacks2 {

    private var applicationContext: Context? = null

    fun initialize(applicationContext: Context) {
        this.applicationContext = applicationContext
        applicationContext.registerComponentCallbacks(this)
    }

    /**
     * Compares used heap (allocated minus free) with a percentage of the maximum heap: with
     * maxMemory 256 MB and threshold 75 the limit is 192 MB, so 150 MB used returns true and 200
     * MB returns false.
     */
    fun isMemoryAvailable(thresholdPercentage: Double): Boolean {
        val runtime = Runtime.getRuntime()
        val usedMemory: Long = runtime.totalMemory() - runtime.freeMemory()
        val safeMemoryThreshold: Long = ((runtime.maxMemory() * thresholdPercentage) / 100).toLong()
        return usedMemory < safeMemoryThreshold
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // No implementation
    }

    override fun onLowMemory() {
        try {
            if (listeners != null) {
                for (listener in listeners!!) {
                    listener.onLowMemory(null)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onTrimMemory(level: Int) {
        VmaxLogger.showDebugLog("onTrimMemory: level: $level")
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            try {
                if (listeners != null) {
                    for (listener in listeners!!) {
                        listener.onLowMemory(level)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun registerForLowMemoryEvent(vmaxLowMemoryListener: VmaxLowMemoryListener) {
        // Skips a listener that is already present, so each listener is notified once per event.
        if (!listeners?.contains(vmaxLowMemoryListener)!!) {
            listeners?.add(vmaxLowMemoryListener)
        }
    }

    fun release() {
        try {
            applicationContext!!.unregisterComponentCallbacks(this)
            listeners?.clear()
        } catch (e: Exception) {
        }
    }

    fun unregisterLowMemoryEvent(vmaxLowMemoryListener: VmaxLowMemoryListener) {
        try {
            listeners?.remove(vmaxLowMemoryListener)
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Lives in the companion and is created only by the instance getter; CopyOnWriteArrayList
         * lets callbacks iterate while listeners are added or removed.
         */
        private var listeners: CopyOnWriteArrayList<VmaxLowMemoryListener>? = null

        private var singletonInstance: VmaxMemoryMonitor? = null

        /**
         * Synchronized so that concurrent first calls create one monitor and one list.
         */
        @JvmStatic
        @get:Synchronized
        val instance: VmaxMemoryMonitor?
            get() {
                if (null == singletonInstance) {
                    singletonInstance = VmaxMemoryMonitor()
                    listeners = CopyOnWriteArrayList()
                }
                return singletonInstance
            }
    }
}
