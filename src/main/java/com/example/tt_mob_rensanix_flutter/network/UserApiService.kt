/*
 * Wraps calls on the user, product and auth API interfaces in suspend functions that return Result
 * values, so callers need a coroutine. Every method except fetchUserProfile goes through
 * safeApiCall. fetchUserProfile uses safeApiRequestWithoutBaseModel and passes its own error
 * message.
 */
package com.example.tt_mob_rensanix_flutter.network

import `in`.rensanix.auth.userprofile.SubscriptionDataModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.user.UserApiInterface
import `in`.rensanix.network.ProductApiInterface
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.network.safeApiRequestWithoutBaseModel
import `in`.rensanix.network.datamodel.PricingPlanDataModel
import `in`.rensanix.utils.Result
import javax.inject.Inject

class UserApiService @Inject constructor(
    private val userApiInterface: UserApiInterface,
    private val productApiInterface: ProductApiInterface,
    private val authAPIInterface: @JvmSuppressWildcards AuthAPIInterface
) {

    //Get the latest plans
    suspend fun fetchProductPlansConfig(): Result<List<PricingPlanDataModel>> {
        return safeApiCall {
            productApiInterface.getPricingPlans()
        }
    }

    suspend fun fetchUserProfile(): Result<UserProfileDataModel> {
        return safeApiRequestWithoutBaseModel(
            { authAPIInterface.getCurrentUser() },
            "Some error fetching profile"
        )
    }

    suspend fun fetchUserSubscription(): Result<SubscriptionDataModel> {
        return safeApiCall {
            userApiInterface.getSubscription()
        }
    }

    /**
     * The launch response is typed as Any, so callers get no typed fields back.
     */
    suspend fun doAppLaunchCall(): Result<Any> {
        return safeApiCall {
            productApiInterface.launchInit()
        }
    }

    suspend fun saveKeyRatios(keyRatios: List<String>): Result<List<String>> {
        return safeApiCall {
            // Duplicates are dropped but first-seen order is kept, so ["pe", "roe", "pe"] is
            // posted as {"keyRatios": ["pe", "roe"]}.
            userApiInterface.postKeyRatios(mapOf("keyRatios" to keyRatios.toSet().toList()))
        }
    }


}
