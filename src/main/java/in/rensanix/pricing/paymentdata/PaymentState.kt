/*
 * Lists the states the payment screen reacts to, from checkout through to a captured or failed
 * payment.
 */
package `in`.rensanix.pricing.paymentdata

import android.content.Intent
import `in`.rensanix.pricing.data.CapturePaymentResponseModel
import `in`.rensanix.pricing.data.CheckoutDetails

/** What the payment screen shows next, as PaymentPageViewModel reports it. */
sealed class PaymentState {
    data class CheckoutDetailsFetched(val checkoutDetails: CheckoutDetails) : PaymentState()
    /**
     * Carries no cause: PaymentPageViewModel maps every way of failing to get checkout details to
     * this state.
     */
    object CheckoutFailed : PaymentState()
    object HideWebView : PaymentState()
    data class ZerodhaFundsFetched(val balance: Double) : PaymentState()
    /**
     * PaymentPageViewModel uses this both when the balance cannot be read and when paying from it
     * fails.
     */
    data class ZerodhaPaymentFailed(val error: Throwable) : PaymentState()
    data class PaymentCaptured(val response: CapturePaymentResponseModel) : PaymentState()
    object PaymentFailed : PaymentState()
    data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : PaymentState()
}
