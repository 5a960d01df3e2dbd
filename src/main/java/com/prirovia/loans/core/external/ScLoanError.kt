package com.prirovia.loans.core.external

import com.google.gson.Gson

/**
 * Class that represents failure to perform any operation
 * @param code Error code.
 * @param message Error message
 * @param data Customize the data associated with the error if required.
 */
data class ScLoanError(
    override val code: Int,
    override val message: String,
    override val data: String? = null
) : Exception(), ScLoansResponse {
    /**
     * Always false here, which lets callers tell an error from ScLoanSuccess through
     * ScLoansResponse alone.
     */
    override val isSuccess: Boolean
        get() = false

    /**
     * Returns details as HashMap
     */
    private fun getAsMap(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>(
            "isSuccess" to isSuccess,
            "code" to code,
            "message" to message,
            "data" to data
        )
    }

    /**
     * Returns error message as Json as string. This is done so that we can maintain error response similar to success
     */
    override fun toString(): String {
        // Produces the same four JSON keys as ScLoanSuccess. Key order is not fixed because
        // HashMap has no defined order.
        val gson = Gson()
        val json = getAsMap()
        return gson.toJson(json)
    }
}
