package `in`.rensanix.pricing.data

/**
 * A checkout opened for a plan: the Razorpay key to pay with, and the order (one-off plans) or
 * subscription (monthly plans) the payment is made against.
 */
data class CheckoutDetails(
    val key: String,
    val orderId: String?,
    val subscriptionId: String?
)
