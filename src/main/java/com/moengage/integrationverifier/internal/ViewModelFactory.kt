/*
 * Builds VerificationViewModel instances for ViewModelProvider, passing in the repository and SDK
 * instance given to the factory.
 */
package com.moengage.integrationverifier.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.integrationverifier.internal.repository.VerificationRepository

internal class ViewModelFactory(
    private val repository: VerificationRepository,
    private val sdkInstance: SdkInstance
) :
    ViewModelProvider.Factory {
    private val tag = "IntVerify_5.3.1_ViewModelFactory"
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // isAssignableFrom is true when the requested class is VerificationViewModel or one of
            // its supertypes, so both cases get a VerificationViewModel.
            if (modelClass.isAssignableFrom(VerificationViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return VerificationViewModel(repository, sdkInstance) as T
            }
        } catch (e: Exception) {
            // An exception thrown while building the view model is logged, and control then falls
            // through to the call below.
            Logger.print(1, e) { "$tag create() : " }
        }
        return create(modelClass)
    }
}
