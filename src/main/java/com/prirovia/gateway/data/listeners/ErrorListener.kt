/*
 * Error callback that TransactionResponseListener extends with its onSuccess.
 */
package com.prirovia.gateway.data.listeners

interface ErrorListener {
    fun onError(errorCode: Int, errorMessage: String, data: String?)
}
