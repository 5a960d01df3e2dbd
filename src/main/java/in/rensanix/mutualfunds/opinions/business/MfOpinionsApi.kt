/*
 * Declares the Retrofit call that fetches one page of a fund's opinion videos, with the reply
 * wrapped in the app's "data" envelope.
 */
package `in`.rensanix.mutualfunds.opinions.business

import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Opinion videos of a fund, a page at a time (on the app's api/ Retrofit). */
interface MfOpinionsApi {
    /**
     * mfId fills the path segment and offset picks the page; the reply's hasMore says whether
     * another page exists.
     */
    @GET("mutualfunds/{mfId}/opinions")
    suspend fun getOpinions(
        @Path("mfId") mfId: String,
        @Query("offset") offset: Int
    ): Response<BaseResponseDataModelMoshi<MfOpinionsResponse>>
}
