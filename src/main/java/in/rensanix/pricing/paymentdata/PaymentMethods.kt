package `in`.rensanix.pricing.paymentdata

/** The payment methods Razorpay offers for the account; netbanking maps bank code to bank name. */
data class PaymentMethods(val netbanking: Map<String, String>)
