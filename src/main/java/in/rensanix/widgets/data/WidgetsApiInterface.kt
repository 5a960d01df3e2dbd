/*
 * Declares the Retrofit contract for the poll endpoints, relative to the base URL of the Retrofit
 * instance that builds it. A POST sends a creation request as the JSON body, and a GET fetches one
 * poll.
 */
package `in`.rensanix.widgets.data

import `in`.rensanix.network.BaseResponseDataModelMoshi
import `in`.rensanix.widgets.models.social.poll.SocialCreatePollRequestNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePollResponseNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WidgetsApiInterface {

    @POST("v2/polls")
    suspend fun createPoll(
        @Body request: SocialCreatePollRequestNetworkModel
    ): Response<BaseResponseDataModelMoshi<SocialCreatePollResponseNetworkModel>>

    /**
     * The pollId fills the {id} path segment, so "42" requests v2/polls/42.
     */
    @GET("v2/polls/{id}")
    suspend fun getPoll(
        @Path("id") pollId: String
    ): Response<BaseResponseDataModelMoshi<SocialPostPollNetworkResponse>>
}
