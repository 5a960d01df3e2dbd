/*
 * Runs the premium space payment flow and reports each outcome as one screen state on a single
 * live event. fetchMemberships subscribes to the space, and its result is passed to
 * initTransaction, which publishes the checkout details. fetchRPCreds separately loads the
 * Razorpay credentials. The screen builds checkout options with buildCheckoutPayload and reports
 * the payment outcome through onPaymentResult. That outcome returns on the payment service's
 * states flow, which the init block turns into success, cancel or error states.
 */
package `in`.rensanix.community.spacesubscription.presentation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.pricing.PaymentOptionsEnum
import `in`.rensanix.community.R
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscribeNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscriptionResponseModel
import `in`.rensanix.community.spacesubscription.domain.PremiumSpacePaymentApiService
import `in`.rensanix.community.spacesubscription.domain.RazorpayPaymentState
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState.CheckoutDetailsAvailable
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState.GenericError
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState.PaymentCancelled
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState.RazorPayConfigFetched
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState.RazorpayPaymentEvent
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

class PremiumSpacePaymentViewModel @Inject constructor(
    application: Application,
    private val paymentApiService: PremiumSpacePaymentApiService,
    private val socialSpaceApiService: SocialSpaceApiService,
) : AndroidViewModel(application) {

    /**
     * The only sink for screen states: the init collector and every fetch path write here, so
     * whichever posts last is what observers see.
     */
    private val screenStateLiveData: SingleLiveEvent<PremiumSpacePaymentScreenState> =
        SingleLiveEvent()

    init {
        viewModelScope.launch {
           // collectLatest keeps this collection alive for the ViewModel's lifetime; each payment
           // state is mapped to one screen event. It uses postValue, while the fetch paths below use setValue.
           paymentApiService.states.collectLatest {
               when(it){
                   is RazorpayPaymentState.Success->{
                       screenStateLiveData.postValue(RazorpayPaymentEvent)
                   }
                   is RazorpayPaymentState.PageClosed->{
                       // Request code, result code and data are passed on unchanged so the screen
                       // can handle the closed checkout itself.
                       screenStateLiveData.postValue(PaymentCancelled(it.requestCode,it.resultCode,it.data))
                   }
                   is RazorpayPaymentState.Error->{
                       screenStateLiveData.postValue(GenericError)

                   }
               }
           }

        }
    }

    // Builds the checkout options; returns null if anything fails while building them.
    fun buildCheckoutPayload(
        amount:Double,
        orderId: String?,
        selectedPaymentType: PaymentOptionsEnum?
    ): JSONObject? {
        try {
            val options = JSONObject()

            // Fixed labels and the INR currency appear on every checkout.
            options.put("name", "Space subscription")
            options.put("description", "Premium Space Subscription charges")
            options.put("currency", "INR")
            // The order_id key is left out entirely when no order id is given.
            orderId?.let { options.put("order_id", it) }

            // The raw resource comes from the selected type's getIconRes, or
            // default_payment_config when no type is selected; malformed JSON throws and makes the
            // method return null.
            val jsonRaw: String = getApplication<Application>().resources.openRawResource(
                selectedPaymentType?.getIconRes() ?: R.raw.default_payment_config
            ).bufferedReader().use { it.readText() }
            options.put("config", JSONObject(jsonRaw))
            // The Double is stored as its string form, for example 499.0 becomes "499.0".
            options.put("amount", amount.toString())

            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            // The retry setting allows up to 4 attempts.
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            // With no user state the email is null, and org.json drops a null value, so prefill
            // stays an empty object.
            prefill.put("email", UserState.getUserState()?.email)

            options.put("prefill", prefill)

            return options
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * On success, the subscription response's token and payload go straight to initTransaction; on
     * error, GenericError is shown; any other Result is ignored here.
     */
    fun fetchMemberships(
        spaceId: String,
        planId: String,
        method: String
    ) {
        viewModelScope.launch {
            socialSpaceApiService.subscribeToSpace(
                spaceId,
                SocialPremiumSpaceSubscribeNetworkModel(plan = planId)
            ).collectLatest {
                if (it is Result.Success) {
                    initTransaction(it.data,method,spaceId)
                } else if (it is Result.Error) {
                    screenStateLiveData.setValue(GenericError)
                }
            }

        }
    }
    /**
     * Unlike fetchMemberships, any result that is not Success, including other Result variants,
     * becomes GenericError.
     */
    fun fetchRPCreds(){
        viewModelScope.launch {
            paymentApiService.getRazorPayCreds().collectLatest {
                if (it is Result.Success) {
                    screenStateLiveData.setValue(RazorPayConfigFetched(it.data))
                }
                else{
                    screenStateLiveData.setValue(GenericError)
                }
            }
        }
    }

    /**
     * The state is forwarded to the payment service; the screen hears about it only after it comes
     * back through the states flow collected in init.
     */
    fun onPaymentResult(state: RazorpayPaymentState) {
        viewModelScope.launch { paymentApiService.onPaymentState(state) }
    }

    fun getScreenStatesData(): SingleLiveEvent<PremiumSpacePaymentScreenState> {
        return screenStateLiveData
    }

    /**
     * Turns the subscription response into checkout details: any non-success result from the
     * service becomes GenericError.
     */
    private fun initTransaction(
        model: SocialPremiumSpaceSubscriptionResponseModel,
        method: String,
        spaceId: String,
    ) {
        viewModelScope.launch {
            // The subscription token is sent as a Bearer credential together with the payload,
            // payment method and space id.
            paymentApiService.initTransaction(
                "Bearer ${model.token}",
                model.payload,method,spaceId
            ).collectLatest {
                if (it is Result.Success) {
                    screenStateLiveData.setValue(CheckoutDetailsAvailable(it.data))
                }
                else{
                    screenStateLiveData.setValue((GenericError))
                }
            }
        }
    }

}
