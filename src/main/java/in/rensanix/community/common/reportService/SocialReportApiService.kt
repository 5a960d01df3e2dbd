/*
 * Wraps the Retrofit report endpoints in safeApiCall, so callers get a Result instead of a raw
 * Response. Each method follows the same chain: run the request, log the error if the Result is
 * Result.Error, then pass the Result through withErrorMessage before returning it. As a singleton,
 * one instance serves every caller.
 */
package `in`.rensanix.community.common.reportService

import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.utils.withErrorMessage
import `in`.rensanix.community.reportContent.models.SocialReportContentRequestNetworkModel
import `in`.rensanix.community.reportContent.models.SocialReportContentResponseNetworkModel
import `in`.rensanix.community.reportContent.models.SocialReportReasonNetworkModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles Content Report API Service calls, returning Results from the Network endpoints.
 */
@Singleton
class SocialReportApiService @Inject constructor(
    private val apiService: SocialReportApiInterface,
    private val logger: ILogger
) {

    /**
     * Report Content API calls
     */
    suspend fun fetchReportReason(type: String): Result<List<SocialReportReasonNetworkModel>> {
        // also returns the Result unchanged, so the logger sees the error exactly as safeApiCall
        // produced it, before withErrorMessage runs.
        return safeApiCall { apiService.fetchReportReasons(type) }
            .also { if (it is Result.Error) logger.logError(it.error) }
            .withErrorMessage()
    }

    suspend fun postContentReport(
        socialReportContentRequestNetworkModel: SocialReportContentRequestNetworkModel
    ): Result<SocialReportContentResponseNetworkModel> {
        // Same chain as fetchReportReason, with the request model passed straight through to the
        // POST.
        return safeApiCall {
            apiService.postContentReport(
                socialReportContentRequestNetworkModel
            )
        }
            .also { if (it is Result.Error) logger.logError(it.error) }
            .withErrorMessage()
    }
}
