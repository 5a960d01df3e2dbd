/*
 * Checkout outcomes relayed through the payment service: success, error, or the page closing with
 * activity-result values.
 */
package `in`.rensanix.community.spacesubscription.domain

import android.content.Intent

sealed class RazorpayPaymentState {
    object Success : RazorpayPaymentState()
    object Error : RazorpayPaymentState()

    data class PageClosed(
        var requestCode: Int = 0,
        var resultCode: Int = 0,
        var data: Intent? = null,
    ) : RazorpayPaymentState()
}
