/*
 * Registered through Repository.setTransactionResultListener; onError comes from ErrorListener, so
 * one object handles both outcomes.
 */
package com.prirovia.gateway.data.listeners

import com.prirovia.gateway.data.models.TransactionResult

/** A partner's callback for a transaction: its result, or an error code and message. */
interface TransactionResponseListener : ErrorListener {
    fun onSuccess(transactionResult: TransactionResult)
}
