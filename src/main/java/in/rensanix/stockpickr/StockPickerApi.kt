/*
 * Declares the contest's HTTP endpoints for Retrofit: contest status, the user's past submissions
 * and new picks, leaderboard pages and the user's rank, a winner's picks, rewards and vouchers.
 * Every call is a suspend function that returns the raw Response with the body wrapped in
 * BaseResponseDataModelMoshi. A non-2xx status therefore arrives as a Response to inspect rather
 * than as an exception.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.network.BaseResponseDataModelMoshi
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionData
import `in`.rensanix.stockpickr.datamodel.RewardsResponseDataModel
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.stockpickr.datamodel.StockPicksSubmitDataModel
import `in`.rensanix.stockpickr.datamodel.SubmissionData
import `in`.rensanix.stockpickr.datamodel.VoucherDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.WinnerPicksResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The stock-picking contest API (on the app's api/ Retrofit). */
interface StockPickerApi {
    @GET("stockpickr/status")
    suspend fun getContestStatus(): Response<BaseResponseDataModelMoshi<StockPickerStatus>>

    /**
     * offset pages through past submissions; the same path with POST creates a submission.
     */
    @GET("stockpickr/submissions")
    suspend fun getPreviousSubmission(@Query("offset") offset: Int): Response<BaseResponseDataModelMoshi<List<PreviousSubmissionData>>>

    /**
     * The model is sent as the request body, serialized by the configured converter.
     */
    @POST("stockpickr/submissions")
    suspend fun submitStocks(@Body model: StockPicksSubmitDataModel): Response<BaseResponseDataModelMoshi<SubmissionData>>

    @GET("stockpickr/leaderboard")
    suspend fun fetchLeaderboard(@Query("period") period: String, @Query("offset") offset: Int): Response<BaseResponseDataModelMoshi<List<LeaderboardPeriodEntry>>>

    /**
     * leaderboardId fills the path segment in braces.
     */
    @GET("stockpickr/leaderboard/{leaderboardId}/rank")
    suspend fun getLeaderboardUserRank(@Path("leaderboardId") leaderboardId: String): Response<BaseResponseDataModelMoshi<LeaderboardUserRankResponse>>

    /**
     * contestId fills the path, while userId and segment are sent as query parameters.
     */
    @GET("stockpickr/contests/{contestId}/picks")
    suspend fun getWinnerPicks(@Path("contestId") contestId: String, @Query("userId") userId: String, @Query("segment") segment: String): Response<BaseResponseDataModelMoshi<WinnerPicksResponse>>

    @GET("stockpickr/rewards")
    suspend fun getRewards(): Response<BaseResponseDataModelMoshi<RewardsResponseDataModel>>

    /**
     * Same shape as getWinnerPicks: contestId in the path, segment in the query.
     */
    @GET("stockpickr/contests/{contestId}/voucher")
    suspend fun fetchVoucherData(@Path("contestId") contestId: String, @Query("segment") segment: String): Response<BaseResponseDataModelMoshi<VoucherDataModel>>
}
