/*
 * Wraps the card API interface so callers get suspend functions that run each request through
 * safeApiCall. Reading the card list returns the wrapped Result. Posting an action returns nothing
 * to the caller.
 */
package `in`.rensanix.community.engagementcard.domain

import `in`.rensanix.community.engagementcard.model.EngagementCardAction
import `in`.rensanix.community.engagementcard.model.EngagementCardNetworkModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject

class EngagementCardApiService
@Inject
constructor(
    private val apiInterface: EngagmentCardApiInterface
) {

    suspend fun getEngagementCardList(): Result<EngagementCardNetworkModel> {

        return safeApiCall {
            // The interface returns the raw Retrofit Response with its base envelope; safeApiCall
            // turns that into a Result of the card model.
            apiInterface.getEngagementCardList()
        }

    }

    // Returns Unit; the Result built by safeApiCall is not passed back, so the caller gets no
    // success or failure value from this method.
    suspend fun postCardAction(engagementCardAction: EngagementCardAction) {
        safeApiCall {
            apiInterface.postCardAction(engagementCardAction)
        }
    }

}
