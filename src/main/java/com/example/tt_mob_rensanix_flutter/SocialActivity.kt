/*
 * Hosts the social screens in one fragment container run by an injected multi-stack navigator. A
 * back press goes first to the current fragment if it implements the delegate, then to the
 * navigator, and to the system once the navigator cannot go back. The navigator's stacks are
 * restored in onCreate and saved in onSaveInstanceState, and Razorpay checkout results go to the
 * fragment on top.
 */
package com.example.tt_mob_rensanix_flutter

import android.os.Bundle
import android.view.LayoutInflater
import com.example.tt_mob_rensanix_flutter.databinding.ActivitySocialBinding
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import dagger.android.support.DaggerAppCompatActivity
import `in`.rensanix.common.OnBackPressDelegate
import javax.inject.Inject

class SocialActivity : DaggerAppCompatActivity(), PaymentResultWithDataListener {

    /**
     * Inflated lazily on first access, which happens in onCreate.
     */
    private val binding: ActivitySocialBinding by lazy {
        ActivitySocialBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Filled in by DaggerAppCompatActivity's onCreate, so it is usable only after super.onCreate
     * has run.
     */
    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    override fun onBackPressed() {
        if (multipleStackNavigator.canGoBack()) {
            if (multipleStackNavigator.getCurrentFragment() is OnBackPressDelegate) {
                val handled = (multipleStackNavigator.getCurrentFragment() as OnBackPressDelegate).handleBackPress()
                // The navigator only steps back when the fragment leaves the press unhandled.
                if (!handled) multipleStackNavigator.goBack()
            } else {
                multipleStackNavigator.goBack()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Passing the saved bundle lets the navigator rebuild its stacks after recreation instead
        // of starting fresh.
        multipleStackNavigator.initialize(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        multipleStackNavigator.onSaveInstanceState(outState)
    }

    /** Razorpay's checkout answers the activity; the screen that opened it takes the result. */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        (multipleStackNavigator.getCurrentFragment() as? PaymentResultWithDataListener)
            ?.onPaymentSuccess(razorpayPaymentId, paymentData)
    }

    /**
     * If the top fragment does not implement the listener, the error is dropped.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        (multipleStackNavigator.getCurrentFragment() as? PaymentResultWithDataListener)
            ?.onPaymentError(code, response, paymentData)
    }

    companion object
}
