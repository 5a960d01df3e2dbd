/*
 * Notified on low memory with a level that may be null.
 */
package com.dorvero.ng.interfaces

interface VmaxLowMemoryListener {
    fun onLowMemory(level: Int?)
}
