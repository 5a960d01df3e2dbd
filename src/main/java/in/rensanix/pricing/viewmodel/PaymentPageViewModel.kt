/*
 * Runs the payment screen's network calls in viewModelScope and reports each outcome as one
 * PaymentState on paymentState. A checkout result is also kept in checkoutDetails for later steps.
 * The balance call and the pay call share the ZerodhaPaymentFailed state, whether the request
 * threw or the server refused it.
 */
package `in`.rensanix.pricing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.pricing.data.CheckoutDetails
import `in`.rensanix.pricing.data.PaymentPageApi
import `in`.rensanix.pricing.data.RazorPaySubsId
import `in`.rensanix.pricing.paymentdata.PaymentState
import kotlinx.coroutines.launch
import retrofit2.Response

/** Opens the checkout of a plan, reads and spends the Zerodha balance, for PaymentScreenFragment. */
class PaymentPageViewModel(private val api: PaymentPageApi) : ViewModel() {

    /**
     * Null until a checkout succeeds, and set back to null whenever a later checkout fails.
     */
    var checkoutDetails: CheckoutDetails? = null
        private set

    private val _paymentState = MutableLiveData<PaymentState>()
    val paymentState: LiveData<PaymentState> = _paymentState

    /**
     * The error body's text becomes the exception message, with the HTTP status message as the
     * fallback; string() consumes the body, so it can be read only once per response.
     */
    private fun <T> Response<T>.failure() = Exception(errorBody()?.string() ?: message())

    fun createCheckout(subscriptionId: String, offer: String?) {
        viewModelScope.launch {
            // A thrown call, a non-2xx reply and a missing body all reduce to null here, so the
            // screen sees CheckoutFailed with no cause.
            val details = runCatching { api.createCheckout(RazorPaySubsId(subscriptionId, offer)) }
                .getOrNull()?.takeIf { it.isSuccessful }?.body()?.data
            checkoutDetails = details
            // Setting value needs the main thread, which viewModelScope runs on by default.
            _paymentState.value = details?.let { PaymentState.CheckoutDetailsFetched(it) } ?: PaymentState.CheckoutFailed
        }
    }

    fun fetchZerodhaFunds() {
        viewModelScope.launch {
            runCatching { api.getZerodhaFunds() }
                .onSuccess { response ->
                    val funds = response.body()?.data
                    // A 2xx reply without data also counts as a failure, with the status message
                    // as its text.
                    _paymentState.value = if (response.isSuccessful && funds != null) {
                        PaymentState.ZerodhaFundsFetched(funds.balance)
                    } else {
                        PaymentState.ZerodhaPaymentFailed(response.failure())
                    }
                }
                .onFailure { _paymentState.value = PaymentState.ZerodhaPaymentFailed(it) }
        }
    }

    /** A refusal's body (e.g. {"errorType":"INSUFFICIENT_FUNDS"}) is the failure's message. */
    fun payWithZerodha(plan: RazorPaySubsId) {
        viewModelScope.launch {
            runCatching { api.payWithZerodha(plan) }
                .onSuccess { response ->
                    val captured = response.body()?.data
                    // Only a 2xx reply that carries data counts as captured; anything else becomes
                    // a failure whose message is the error body's text.
                    _paymentState.value = if (response.isSuccessful && captured != null) {
                        PaymentState.PaymentCaptured(captured)
                    } else {
                        PaymentState.ZerodhaPaymentFailed(response.failure())
                    }
                }
                .onFailure { _paymentState.value = PaymentState.ZerodhaPaymentFailed(it) }
        }
    }
}
