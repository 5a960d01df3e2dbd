/*
 * Creates view models for a ViewModelProvider: PaymentPageViewModel is built with the injected
 * PaymentPageApi, and any other requested class is refused with IllegalArgumentException.
 */
package `in`.rensanix.pricing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.rensanix.pricing.data.PaymentPageApi
import javax.inject.Inject

/** Builds the pricing screens' view models. */
class PricingViewModelFactory @Inject constructor(private val paymentPageApi: PaymentPageApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also accepts a request for a supertype of PaymentPageViewModel.
        modelClass.isAssignableFrom(PaymentPageViewModel::class.java) -> PaymentPageViewModel(paymentPageApi) as T
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    }
}
