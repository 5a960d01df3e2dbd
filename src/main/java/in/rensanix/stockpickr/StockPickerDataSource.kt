/*
 * Puts the contest's remote calls behind suspend functions that return Result values instead of
 * raw HTTP responses. The calls cover contest data, quotes and overviews for several stocks,
 * profile name changes, and phone verification by one-time code. Callers run them from coroutines
 * and branch on the Result.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.auth.userprofile.UpdateProfileResponse
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionData
import `in`.rensanix.stockpickr.datamodel.RewardsResponseDataModel
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.stockpickr.datamodel.VoucherDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.WinnerPicksResponse
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result

/** The contest's remote data, each call answered as a Result (see StockPickerDataSourceImpl). */
interface StockPickerDataSource {
    /**
     * Several stocks are requested through one String argument and answered as a list.
     */
    suspend fun getMultipleStockOverview(sidsString: String): Result<List<SingleStockOverview>>
    suspend fun getWinnerPicks(contestId: String, userId: String, segment: String): Result<WinnerPicksResponse>
    /**
     * The new name is passed as a String-to-String map.
     */
    suspend fun setUserName(name: Map<String, String>): Result<UpdateProfileResponse>
    suspend fun getPreviousSubmission(offset: Int): Result<List<PreviousSubmissionData>>
    suspend fun fetchVoucherData(contestId: String, segment: String): Result<VoucherDataModel>
    suspend fun getContestStatus(): Result<StockPickerStatus>
    suspend fun fetchLeaderboard(period: String, offset: Int): Result<List<LeaderboardPeriodEntry>>
    suspend fun fetchStockQuotes(sids: String): Result<List<SingleStockQuote>>
    suspend fun getRewards(): Result<RewardsResponseDataModel>
    suspend fun getLeaderboardUserRank(leaderboardId: String): Result<LeaderboardUserRankResponse>
    /**
     * sendOtp and verifyOtp share one response type; verification passes the mobile number again
     * alongside the code.
     */
    suspend fun sendOtp(mobileNo: String): Result<VerificationResponseDataModel>
    suspend fun verifyOtp(mobileNo: String, otp: String): Result<VerificationResponseDataModel>
}
