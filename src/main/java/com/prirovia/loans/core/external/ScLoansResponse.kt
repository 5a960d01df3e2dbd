package com.prirovia.loans.core.external

/**
 * Interface containing fields that must be present in the response of the SDK
 */
sealed interface ScLoansResponse {
    /**
     * Check if current response is of success.
     */
    val isSuccess: Boolean

    /**
     * Code of success/error of this operation
     */
    val code: Int

    /**
     * Data of success/error of this operation
     */
    val data: String?

    /**
     * Message of success/error of this operation
     */
    val message: String
}
