/*
 * Tags a status fetch with the kind of request that asked for it.
 */
package com.example

/** Which of TransactionViewModel's status streams a status fetch answers. */
enum class TransactionType {
    PollForTransactionStatus,
    TransactionStatus,
    ForcedTransactionStatus,
    CancelTransactionStatus
}
