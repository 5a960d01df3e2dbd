/*
 * Loads the profile, the plan catalogue and the subscription into UserState, in that order, when a
 * JWT is stored. Each step runs only after the one before it succeeded.
 */
package com.example.tt_mob_rensanix_flutter

import com.example.tt_mob_rensanix_flutter.network.UserApiService
import `in`.rensanix.auth.JwtStore
import `in`.rensanix.auth.userprofile.ProductPlan
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.network.datamodel.PricingPlanDataModel
import `in`.rensanix.utils.Result
import javax.inject.Inject
import timber.log.Timber

class UserFetchUsecase @Inject constructor(
    private val userApiService: UserApiService,
) {

    suspend fun fetchUserProfile() {
        // we should make network calls only if user is logged in
        if (JwtStore.jwt.isNullOrEmpty()) return
        // A failed profile fetch stops the chain, so plans and subscription keep whatever
        // UserState held before.
        val profileResult = userApiService.fetchUserProfile()
        if (profileResult is Result.Success) {
            UserState.setUserProfile(profileResult.data)
        } else {
            if (profileResult is Result.Error) {
                Timber.e(profileResult.error)
            }
            return
        }

        val productPlansResult = userApiService.fetchProductPlansConfig()
        if (productPlansResult is Result.Success) {
            val productPlans = productPlansResult.data.map {
                it.toProductPlan()
            }
            UserState.setPlans(productPlans)
        } else {
            // A plan failure ends the run without logging, unlike the other two calls.
            return
        }

        val subscriptionResult = userApiService.fetchUserSubscription()
        // A subscription failure is only logged; the profile and plans already stored remain.
        if (subscriptionResult is Result.Success) {
            UserState.setSubscription(subscriptionResult.data)
        } else if (subscriptionResult is Result.Error) {
            Timber.e(subscriptionResult.error)
        }
    }

    /**
     * A missing referenceId becomes an empty string; the other fields pass through unchanged.
     */
    private fun PricingPlanDataModel.toProductPlan(): ProductPlan {
        return ProductPlan(
            this.accessLevel,
            this.subscriptionId,
            this.planName,
            this.referenceId ?: ""
        )
    }
}
