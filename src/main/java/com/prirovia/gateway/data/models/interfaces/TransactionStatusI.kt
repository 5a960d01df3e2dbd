/*
 * A status exposes a nullable transaction id and separate success and error checks.
 */
package com.prirovia.gateway.data.models.interfaces

interface TransactionStatusI {
    val transactionId: String?
    fun isSuccess(): Boolean
    fun isError(): Boolean
}
