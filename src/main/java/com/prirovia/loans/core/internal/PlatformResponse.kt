/*
 * Platform call outcome; ScError-built instances are failures, and the status body map omits
 * isSuccess.
 */
package com.prirovia.loans.core.internal

data class PlatformResponse(val isSuccess: Boolean, val code: Int, val message: String) {
    internal constructor(error: ScConstants.ScError) : this(false, error.code, error.message)
    internal fun extractInteractionStatusBody() = hashMapOf<String, Any>("code" to code, "message" to message)
}
