/*
 * Holds the reply to a captured payment; only the new subscription's subsId is carried.
 */
package `in`.rensanix.pricing.data

/** The server's answer once a payment is captured: the subscription it started. */
data class CapturePaymentResponseModel(val subscription: Subscription) {
    data class Subscription(val subsId: String)
}
