package com.example.tt_mob_rensanix_flutter

import io.flutter.plugin.common.MethodChannel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import timber.log.Timber

/**
 * Relays a single Flutter reply into a suspended caller, mapping empty strings, non-string
 * results, errors and missing handlers to null.
 */
class MoengageConfigCallback : MethodChannel.Result {

    /**
     * Must be assigned before the channel replies, or any callback throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var continuation: Continuation<String?>

    override fun success(result: Any?) {
        if (result is String) {
            if (result.isEmpty()) {
                continuation.resume(null)
            } else {
                continuation.resume(result)
            }
        } else {
            continuation.resume(null)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Timber.e(errorMessage)
        continuation.resume(null)
    }

    override fun notImplemented() {
        continuation.resume(null)
    }
}
