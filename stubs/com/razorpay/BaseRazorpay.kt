// Stand-in for Razorpay standard-core (com.razorpay.BaseRazorpay), the billing SDK behind the
// native payment form; no registry serves it. Plain stand-in: it lets the payment screen run and
// never takes money. See Razorpay.kt.
package com.razorpay

import android.content.Context

open class BaseRazorpay {

    interface ValidationListener {
        fun onValidationSuccess()
        fun onValidationError(error: Map<String, String>)
    }

    interface PaymentMethodsCallback {
        fun onPaymentMethodsReceived(result: String)
        fun onError(error: String?)
    }

    companion object {
        /** Apps on this device that take UPI intents: the stand-in knows of none unless a test adds some. */
        @JvmStatic
        val upiApps: MutableList<ApplicationDetails> = mutableListOf()

        /**
         * Ignores context and returns a copy of upiApps, whereas Razorpay's SDK asks the package
         * manager.
         */
        @JvmStatic
        fun getAppsWhichSupportUpi(context: Context): List<ApplicationDetails> = upiApps.toList()
    }
}
