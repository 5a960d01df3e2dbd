/*
 * Suspend calls that the loan processor screen makes through the current environment's
 * UnityService: fetching interaction metadata, reporting the platform's result to get the
 * partner's response, and posting an interaction that needs no platform. The service and the
 * gateway name are getters that are read again on every call, so they follow the latest
 * environment and setup. All three calls send the interaction token from the loan info.
 */
package com.prirovia.loans.features.viewmodels

import androidx.lifecycle.ViewModel
import com.prirovia.loans.core.external.ScLoan
import com.prirovia.loans.core.external.ScLoanError
import com.prirovia.loans.core.external.ScLoansResponse
import com.prirovia.loans.core.internal.InteractionMeta
import com.prirovia.loans.core.internal.PlatformResponse
import com.prirovia.loans.core.internal.ScConstants.ScError.INTERNAL_ERROR
import com.prirovia.loans.core.internal.ScConstants.ScNativeError
import com.prirovia.loans.core.internal.ScLoanInfoInternal
import com.prirovia.loans.core.internal.evaluatePartnerResponse
import com.prirovia.loans.network.UnityService

/**
 * The interaction API calls of [com.prirovia.loans.features.ScLoanProcessorActivity], against the
 * current environment's gateway, as the gateway named in setup.
 */
internal class ScLoanProcessorViewModel : ViewModel() {

    private val unityService: UnityService
        get() = ScLoan.currentEnvironment.getUnityService()

    /**
     * Until setup names a gateway, every network method throws the SDK init error here, before any
     * request is sent.
     */
    private val gatewayName: String
        get() = ScLoan.currentGatewayName ?: throw ScNativeError.SDK_INIT_ERROR.getScLoansError()

    /**
     * What the gateway knows of the interaction; a non-zero code comes back as that error, and an
     * answer without data as null.
     */
    suspend fun getInteractionMetaData(loanInfo: ScLoanInfoInternal): InteractionMeta? {
        // A null reply means there is no metadata, not an error.
        val response = unityService.interactionInit(gatewayName, loanInfo.interactionToken) ?: return null
        if (response.code != 0) {
            throw ScLoanError(response.code, response.message)
        }
        val data = response.data ?: return null
        // productType is set only when the gateway sends one; otherwise InteractionMeta keeps its
        // own value.
        return InteractionMeta(data.lender, data.url, data.intent, data.openPlatform).apply {
            data.productType?.let { productType = it }
        }
    }

    /**
     * Reports the platform's result to the gateway, which answers what the partner receives.
     */
    suspend fun getPartnerResponse(loanInfo: ScLoanInfoInternal, platformResponse: PlatformResponse): ScLoansResponse {
        val response = unityService.interactionStatus(
            gatewayName, loanInfo.interactionToken, platformResponse.extractInteractionStatusBody()
        ) ?: return INTERNAL_ERROR.scLoansErrorWith("interaction status answered nothing")
        return evaluatePartnerResponse(response)
    }

    /**
     * An interaction that needs no platform is one call to the gateway; its answer is the message
     * of a successful platform response.
     */
    suspend fun executeNonPlatformInteraction(loanInfo: ScLoanInfoInternal, url: String): PlatformResponse {
        val message = unityService.post(url, loanInfo.interactionToken)
        // The result is always a success with code 0, and the message is "success" when the post
        // returns none; failures can only surface as exceptions.
        return PlatformResponse(true, 0, message ?: "success")
    }

    /**
     * SDK errors pass through; anything else reaches the partner as an internal error carrying the
     * exception's text.
     */
    fun coroutineExceptionHandler(throwable: Throwable): Throwable =
        if (throwable is ScLoanError) throwable else INTERNAL_ERROR.scLoansErrorWith(throwable.toString())
}
