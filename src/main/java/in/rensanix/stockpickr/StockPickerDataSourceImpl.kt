/*
 * Fetches stock-picker contest data, stock overviews and quotes, and profile and OTP actions
 * through three injected API interfaces, returning each answer as a Result. Each method builds one
 * request and passes it to safeApiCall or safeApiRequestWithoutBaseModel, which produce the
 * Result. No state is kept beyond the three interfaces, so the methods can be called in any order.
 * Only getMultipleStockOverview checks its input before calling out.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.auth.userprofile.UpdateProfileResponse
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.singlestock.SingleStockApiInterface
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.common.datamodel.auth.OtpVerificationDataModel
import `in`.rensanix.common.datamodel.auth.SendOtpDataModel
import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.network.safeApiRequestWithoutBaseModel
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionData
import `in`.rensanix.stockpickr.datamodel.RewardsResponseDataModel
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.stockpickr.datamodel.VoucherDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.WinnerPicksResponse
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.helpers.EmptySidListException
import `in`.rensanix.utils.Result
import org.json.JSONObject
import timber.log.Timber

/**
 * Contest endpoints go to stockPickerApiInterface, stock overview and quotes to stockApiInterface,
 * and profile and OTP requests to authAPIInterface.
 */
internal class StockPickerDataSourceImpl(
    private val stockPickerApiInterface: StockPickerApi,
    private val stockApiInterface: SingleStockApiInterface,
    private val authAPIInterface: AuthAPIInterface
) : StockPickerDataSource {
    override suspend fun getMultipleStockOverview(sidsString: String): Result<List<SingleStockOverview>> {
        // An empty id string is rejected here without any network call; the failure is logged and
        // also returned, so callers get a Result.Error rather than an exception.
        return if (sidsString.isEmpty()) {
            // The logged exception and the returned exception are two separate instances of the
            // same type.
            Timber.e(EmptySidListException("StockPickerDataSourceImpl"))
            Result.Error(EmptySidListException("StockPickerDataSourceImpl"))
        } else {
            safeApiCall {
                // Any non-empty string, even one of only spaces, is sent to the API unchanged.
                stockApiInterface.getSingleStockOverview(sidsString)
            }
        }
    }

    // getWinnerPicks
    override suspend fun getWinnerPicks(contestId: String, userId: String, segment: String): Result<WinnerPicksResponse> {
        return safeApiCall { stockPickerApiInterface.getWinnerPicks(contestId, userId, segment) }
    }

    // setUserName
    override suspend fun setUserName(name: Map<String, String>): Result<UpdateProfileResponse> {
        // Each map entry becomes a key of the JSON request body, so an empty map sends an empty
        // object. Like the OTP calls, this goes through safeApiRequestWithoutBaseModel instead of
        // safeApiCall.
        return safeApiRequestWithoutBaseModel({ authAPIInterface.updateProfileFields(JSONObject(name)) })
    }

    override suspend fun getPreviousSubmission(offset: Int): Result<List<PreviousSubmissionData>> {
        // The offset is forwarded as given, so the caller chooses which page of submissions to
        // load.
        return safeApiCall { stockPickerApiInterface.getPreviousSubmission(offset) }
    }

    // fetchVoucherData
    override suspend fun fetchVoucherData(contestId: String, segment: String): Result<VoucherDataModel> {
        return safeApiCall { stockPickerApiInterface.fetchVoucherData(contestId, segment) }
    }

    // getContestStatus
    override suspend fun getContestStatus(): Result<StockPickerStatus> {
        return safeApiCall { stockPickerApiInterface.getContestStatus() }
    }

    override suspend fun fetchLeaderboard(period: String, offset: Int): Result<List<LeaderboardPeriodEntry>> {
        // The period string and offset go unchanged to the endpoint, with no local check on either
        // value.
        return safeApiCall { stockPickerApiInterface.fetchLeaderboard(period, offset) }
    }

    override suspend fun fetchStockQuotes(sids: String): Result<List<SingleStockQuote>> {
        // Unlike getMultipleStockOverview, this method does not check for an empty sids string, so
        // an empty string is passed on to the API.
        return safeApiCall { stockApiInterface.getSingleStockQuote(sids) }
    }

    // getRewards
    override suspend fun getRewards(): Result<RewardsResponseDataModel> {
        return safeApiCall { stockPickerApiInterface.getRewards() }
    }

    // getLeaderboardUserRank
    override suspend fun getLeaderboardUserRank(leaderboardId: String): Result<LeaderboardUserRankResponse> {
        return safeApiCall { stockPickerApiInterface.getLeaderboardUserRank(leaderboardId) }
    }

    // sendOtp
    override suspend fun sendOtp(mobileNo: String): Result<VerificationResponseDataModel> {
        // OTP calls answer without the data envelope, unlike every other call in this class.
        return safeApiRequestWithoutBaseModel({ authAPIInterface.sendOtp(SendOtpDataModel(mobileNo)) })
    }

    // verifyOtp
    override suspend fun verifyOtp(mobileNo: String, otp: String): Result<VerificationResponseDataModel> {
        // The mobile number and OTP are wrapped together in OtpVerificationDataModel to form the
        // request body.
        return safeApiRequestWithoutBaseModel({ authAPIInterface.verifyOtp(OtpVerificationDataModel(mobileNo, otp)) })
    }
}
