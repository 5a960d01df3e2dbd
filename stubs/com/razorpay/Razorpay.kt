// Stand-in for Razorpay standard-core (com.razorpay.Razorpay), the native-checkout billing SDK; no
// registry serves it. Plain stand-in: fields are checked locally (card numbers by the Luhn rule,
// VPAs by form) and every submitted payment ends UNPAID (PaymentResultListener.onPaymentError).
// Only a test's own call to Razorpay.payNextWith(paymentId) lets the next submit succeed.
package com.razorpay

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import org.json.JSONObject

class Razorpay(private val activity: Activity, private val key: String) : BaseRazorpay() {

    private var webView: WebView? = null

    /**
     * This stub only keeps the view and loads nothing into it, while Razorpay's SDK runs its
     * checkout pages in this WebView.
     */
    fun setWebView(webView: WebView) {
        this.webView = webView
    }

    /** Answers the payment methods the account offers (a test may replace [paymentMethods]). */
    fun getPaymentMethods(callback: PaymentMethodsCallback) {
        callback.onPaymentMethodsReceived(paymentMethods.toString())
    }

    /**
     * The address uses a local scheme rather than a web address, so unlike the SDK's hosted logo
     * URLs it leads to no image.
     */
    fun getBankLogoUrl(bankCode: String): String = "$LOGO_BASE/bank/$bankCode.png"

    fun getWalletSqLogoUrl(walletName: String?): String = "$LOGO_BASE/wallet/$walletName.png"

    fun getCardNetwork(cardNumber: String): String {
        val digits = cardNumber.filter { it.isDigit() }
        val two = digits.take(2).toIntOrNull() ?: 0
        val four = digits.take(4).toIntOrNull() ?: 0
        return when {
            digits.startsWith("4") -> "visa"
            two in 51..55 || four in 2221..2720 -> "mastercard"
            digits.startsWith("34") || digits.startsWith("37") -> "amex"
            digits.startsWith("60") || digits.startsWith("65") -> "rupay"
            else -> "unknown"
        }
    }

    /** The Luhn check over the digits (12 to 19 of them). */
    fun isValidCardNumber(cardNumber: String): Boolean {
        val digits = cardNumber.filter { it.isDigit() }
        if (digits.length != cardNumber.length || digits.length !in 12..19) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    fun isValidVpa(vpa: String, callback: ValidateVpaCallback) {
        callback.onResponse(VPA.matches(vpa))
    }

    /** Checks that the payload names an amount, a method and its order or subscription. */
    fun validateFields(payload: JSONObject, listener: ValidationListener) {
        val missing = listOf("amount", "method").filter { !payload.has(it) } +
            (if (payload.has("order_id") || payload.has("subscription_id")) emptyList() else listOf("order_id"))
        if (missing.isEmpty()) listener.onValidationSuccess()
        else listener.onValidationError(mapOf("field" to missing.first(), "description" to "is required"))
    }

    /** Records the payload; the payment ends unpaid unless a test called [payNextWith]. */
    fun submit(payload: JSONObject, listener: PaymentResultListener) {
        submitted += payload
        val paymentId = nextPaymentId
        nextPaymentId = null
        if (paymentId != null) listener.onPaymentSuccess(paymentId)
        else listener.onPaymentError(PAYMENT_CANCELLED, "Payment not completed")
    }

    /**
     * These three do nothing in this stub. In Razorpay's SDK they finish the UPI-app, back-press
     * and permission steps of a running checkout.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onBackPressed() {}

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    companion object {
        const val PAYMENT_CANCELLED = 0
        private const val LOGO_BASE = "razorpay-standin://logos"
        private val VPA = Regex("^[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}$")

        /** The methods getPaymentMethods answers. */
        @JvmStatic
        var paymentMethods: JSONObject = JSONObject().put(
            "netbanking",
            JSONObject().put("HDFC", "HDFC Bank").put("ICIC", "ICICI Bank").put("SBIN", "State Bank of India")
        )

        /** Payloads submitted since the last [reset]. */
        @JvmStatic
        val submitted: MutableList<JSONObject> = mutableListOf()

        private var nextPaymentId: String? = null

        /** Test-only: the next submit succeeds with this payment id. */
        @JvmStatic
        fun payNextWith(paymentId: String) {
            nextPaymentId = paymentId
        }

        @JvmStatic
        fun reset() {
            nextPaymentId = null
            submitted.clear()
            BaseRazorpay.upiApps.clear()
        }
    }
}
