/*
 * Declares the Retrofit endpoints for content reporting. A GET fetches report reasons filtered by
 * the "type" query parameter, and a POST sends a report. Both are suspend calls that return the
 * raw Response wrapping BaseResponseDataModelMoshi, which SocialReportApiService turns into a
 * Result.
 */
package `in`.rensanix.community.common.reportService

import `in`.rensanix.community.reportContent.models.SocialReportContentRequestNetworkModel
import `in`.rensanix.community.reportContent.models.SocialReportContentResponseNetworkModel
import `in`.rensanix.community.reportContent.models.SocialReportReasonNetworkModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * interface to define methods to fetch and post Report Content.
 */
interface SocialReportApiInterface {

    /**
     * Report Content API Methods.
     */
    @GET("report/reasons")
    suspend fun fetchReportReasons(
        @Query("type") type: String
    ): Response<BaseResponseDataModelMoshi<List<SocialReportReasonNetworkModel>>>

    /**
     * The request model goes to the report path as the request body, unchanged.
     */
    @POST("report")
    suspend fun postContentReport(
        @Body socialReportContentRequestNetworkModel: SocialReportContentRequestNetworkModel
    ): Response<BaseResponseDataModelMoshi<SocialReportContentResponseNetworkModel>>
}
