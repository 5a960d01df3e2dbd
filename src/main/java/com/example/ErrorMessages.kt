/*
 * Holds the SDK's constant texts: the fallback error message, the test-broker suffix and the
 * client type.
 */
package com.example

/** Fixed texts the SDK falls back on. */
object ErrorMessages {
    fun defaultErrorMessage(): String = "Something went wrong"

    object Defaults {
        /** Leprechaun (test) brokers carry this name as a suffix, e.g. "kite-leprechaun". */
        fun leprechaunBrokerName(): String = "leprechaun"

        fun getClientType(): String = "android"
    }
}
