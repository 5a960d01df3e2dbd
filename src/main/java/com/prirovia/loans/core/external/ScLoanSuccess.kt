package com.prirovia.loans.core.external

import com.google.gson.Gson

/**
 * Class for represent success response.
 * @param data Add data [String] associated with success event if required.
 * @param code Success code [Int]. Use it as per your requirement. Default value is 0.
 * @param message Success message [String]. Use it as per your requirement. Default value is "success"
 */
data class ScLoanSuccess(
    override val data: String? = null,
    override val code: Int = 0,
    override val message: String = "success"
) : ScLoansResponse {
    /**
     * Always true. Callers branch on this instead of checking the concrete type.
     */
    override val isSuccess: Boolean
        get() = true

    /**
     * Returns details as HashMap
     */
    private fun getAsMap(): HashMap<String, Any?> {
        // Uses the same keys as ScLoanError so one parser handles both responses. With the
        // defaults, code is 0 and message is "success".
        return hashMapOf<String, Any?>(
            "isSuccess" to isSuccess,
            "data" to data,
            "code" to code,
            "message" to message
        )
    }

    /**
     * Returns success message as Json as string. This is done so that we can maintain error response similar to success
     */
    override fun toString(): String {
        val gson = Gson()
        val json = getAsMap()
        return gson.toJson(json)
    }
}
