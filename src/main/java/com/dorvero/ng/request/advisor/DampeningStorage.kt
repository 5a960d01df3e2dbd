/*
 * Keeps one process-wide map from tag id to its dampening entries. The instance is created lazily
 * under a lock, so every advisor instance shares the same entries.
 */
package com.dorvero.ng.request.advisor

import kotlin.jvm.JvmStatic

class DampeningStorage
{
    var dampeningRequest = mutableMapOf<String, MutableList<DampeningRequestAttribute>>()

    companion object {
        private var singletonInstance: DampeningStorage? = null
        @JvmStatic
		@Synchronized
        fun getInstance(): DampeningStorage?
        {
            if (singletonInstance == null)
                singletonInstance = DampeningStorage()
            return singletonInstance
        }
    }
}
