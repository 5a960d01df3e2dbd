/*
 * Adapts a MFHoldingsResponseListener to the TransactionResponseListener interface by forwarding
 * each success and error callback to the wrapped listener unchanged.
 */
package com.prirovia.gateway.portal

import com.prirovia.gateway.data.listeners.MFHoldingsResponseListener
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.TransactionResult

class MfTransactionListener(private val listener: MFHoldingsResponseListener) :
    TransactionResponseListener {
    override fun onSuccess(transactionResult: TransactionResult) {
        listener.onSuccess(transactionResult)
    }

    /**
     * The error code, message and optional data pass through as given, including a null data
     * value.
     */
    override fun onError(errorCode: Int, errorMessage: String, data: String?) {
        listener.onError(errorCode, errorMessage, data)
    }
}
