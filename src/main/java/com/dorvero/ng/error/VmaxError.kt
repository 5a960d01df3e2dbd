/*
 * Base for error objects, with a mutable title, code and description, plus a logging hook.
 */
package com.dorvero.ng.error

abstract class VmaxError {

    var errorDescription: String? = null
    var errorCode = VmaxCoreErrorCode.UNKNOWN_CORE_ERROR
    var errorTitle = ""

    abstract fun logError()
}
