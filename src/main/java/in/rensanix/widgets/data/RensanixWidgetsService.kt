/*
 * Exposes the poll endpoints as suspend functions returning Result values. Each method forwards
 * its argument to the injected WidgetsApiInterface and runs the call inside safeApiCall, so
 * callers get the poll model type instead of a Retrofit Response that wraps a
 * BaseResponseDataModelMoshi envelope.
 */
package `in`.rensanix.widgets.data

import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.models.social.poll.SocialCreatePollRequestNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePollResponseNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RensanixWidgetsService @Inject constructor(
    private val apiInterface: WidgetsApiInterface,
) {

    suspend fun createSocialPostPollContent(request: SocialCreatePollRequestNetworkModel): Result<SocialCreatePollResponseNetworkModel> {
        return safeApiCall {
            apiInterface.createPoll(request)
        }
    }

    suspend fun getSocialPostPollData(pollId: String): Result<SocialPostPollNetworkResponse> {
        return safeApiCall {
            apiInterface.getPoll(pollId)
        }
    }
}
