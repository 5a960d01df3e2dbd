/*
 * The same two callbacks as TransactionResponseListener, declared directly rather than inherited
 * from ErrorListener.
 */
package com.prirovia.gateway.data.listeners

import com.prirovia.gateway.data.models.TransactionResult

interface MFHoldingsResponseListener {
    fun onSuccess(transactionResult: TransactionResult)
    fun onError(errorCode: Int, errorMessage: String, data: String?)
}
