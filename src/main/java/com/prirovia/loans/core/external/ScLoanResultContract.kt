/*
 * Generic over the success payload T; whatever T is, failures always arrive as ScLoanError.
 */
package com.prirovia.loans.core.external

/**
 * What the partner app hands to [ScLoan.setup] and [ScLoan.triggerInteraction]: one of the two is
 * called, on the main thread, when the operation ends.
 */
interface ScLoanResultContract<T> {
    fun onSuccess(response: T)

    fun onFailure(error: ScLoanError)
}
