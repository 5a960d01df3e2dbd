/*
 * Gives the mutual fund holdings import its current transaction status and a way to flag an
 * internal error, both through the repository.
 */
package com.example

import androidx.lifecycle.ViewModel
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction

/** The mutual fund holdings import: the transaction it runs for. */
class MFHoldingsViewModel(private val repository: GatewayRepositoryImpl) : ViewModel() {
    /**
     * Nothing is cached: each read asks the repository again.
     */
    val currentTransactionStatus: PollStatusResponse<PriroviaTransaction>?
        get() = repository.getCurrentTransactionIdStatus()

    fun notifyInternalError() = repository.setInternalErrorOccured()
}
