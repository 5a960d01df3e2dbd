/*
 * Lists the states of the premium space payment screen: checkout details or Razorpay config
 * arriving, a payment event, cancellation, Razorpay initialization failure and a generic error.
 */
package `in`.rensanix.community.spacesubscription.model

import android.content.Intent
import `in`.rensanix.common.pricing.CheckoutDetails
import `in`.rensanix.common.pricing.RazorPayConfig

sealed class PremiumSpacePaymentScreenState {
    data class CheckoutDetailsAvailable(val checkoutDetails: CheckoutDetails) :
        PremiumSpacePaymentScreenState()

    /**
     * Keeps the raw request code, result code and optional returned intent of the cancelled
     * payment.
     */
    data class PaymentCancelled(
        val requestCode: Int,
        val resultCode: Int,
        val intent: Intent?
    ) : PremiumSpacePaymentScreenState()

    data class RazorPayConfigFetched(val razorPayConfig: RazorPayConfig) :
        PremiumSpacePaymentScreenState()

    object RazorpayPaymentEvent : PremiumSpacePaymentScreenState()

    object RazorpayIntializationFailure : PremiumSpacePaymentScreenState()

    object GenericError : PremiumSpacePaymentScreenState()
}
