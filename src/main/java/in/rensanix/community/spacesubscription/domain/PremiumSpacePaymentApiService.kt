/*
 * Wraps the space-checkout payment calls and relays Razorpay outcomes to listeners. Each request
 * method returns a cold flow that runs one call on the IO dispatcher and emits its Result. A
 * successful transaction init also stores the checkout and space id here.
 */
package `in`.rensanix.community.spacesubscription.domain

import `in`.rensanix.common.pricing.CheckoutDetails
import `in`.rensanix.common.pricing.PaymentsApiInterface
import `in`.rensanix.common.pricing.RazorPayConfig
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

@Singleton
class PremiumSpacePaymentApiService @Inject constructor(
    private val paymentsApi: PaymentsApiInterface,
) {
    private var checkoutDetails: CheckoutDetails? = null
    private var spaceId: String? = null

    /**
     * With no replay buffer, a state emitted while nothing collects states is dropped, and emit
     * suspends until current collectors receive it.
     */
    private val paymentStates = MutableSharedFlow<RazorpayPaymentState>()
    val states: SharedFlow<RazorpayPaymentState> get() = paymentStates.asSharedFlow()

    /** The checkout's result, as SocialActivity hears it from Razorpay. */
    suspend fun onPaymentState(state: RazorpayPaymentState) = paymentStates.emit(state)

    /**
     * Nothing is fetched until collection, and each collection makes a fresh call.
     */
    fun getRazorPayCreds(): Flow<Result<RazorPayConfig>> = flow {
        emit(safeApiCall { paymentsApi.fetchRazorPayConfig() })
    }.flowOn(Dispatchers.IO)

    suspend fun initTransaction(
        token: String,
        jsonPayload: JSONObject,
        method: String,
        spaceId: String,
    ): Flow<Result<CheckoutDetails>> = flow {
        val response =
            safeApiCall { paymentsApi.initTransaction(token, jsonPayload, method) }
        // Remember the checkout and its space only when the transaction was created
        if (response is Result.Success<CheckoutDetails>) {
            // As a singleton, a later successful init replaces the previous checkout and space.
            this@PremiumSpacePaymentApiService.checkoutDetails = response.data
            this@PremiumSpacePaymentApiService.spaceId = spaceId
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
}
