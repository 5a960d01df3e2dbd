/*
 * Splits the contest screen into a presenter side and a view side. The fragment drives
 * StockPickerContract with lifecycle calls and user actions. The presenter answers through
 * StockPickerView callbacks instead of return values; the one exception is the quote LiveData,
 * which the screen observes.
 */
package `in`.rensanix.stockpickr

import androidx.lifecycle.LiveData
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionViewPagerData
import `in`.rensanix.stockpickr.datamodel.RewardsDataModel
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result

/** What StockPickerFragment asks of its presenter (StockPickerPresenter). */
interface StockPickerContract {
    fun onCreate()
    fun loadSubmissions()
    fun loadNextPage()
    fun fetchLeaderboardPage(period: String, offset: Int)
    fun fetchPendingQuotes(submittedStocks: List<String>)
    fun fetchUserRank(leaderboardId: String)
    fun submitPicks(contestId: String, userId: String, isUpPicks: Boolean, expand: Boolean)
    /**
     * Quotes are exposed as LiveData keyed by String, so the screen observes updates instead of
     * getting a callback.
     */
    fun getStockQuoteData(): LiveData<HashMap<String, SingleStockQuote>>
    fun onCleared()
}

/** What StockPickerPresenter shows on StockPickerFragment. */
interface StockPickerView {
    fun onContentLoaded()
    fun onPrizeListLoaded()
    fun onRewardsFetched(rewards: List<RewardsDataModel>)
    fun onPreviousSubmissionFetched(submissions: List<PreviousSubmissionViewPagerData>)
    fun onStockQuotesForPendingFetched(pendingStockMap: HashMap<String, SubmittedStockItemDataModel>)
    fun onLeaderboardFetchSuccess(leaderboardList: List<LeaderboardPeriodEntry>)
    fun onLeaderboardUpdated(leaderboardList: List<LeaderboardPeriodEntry>)
    fun showError()
    /**
     * winners is nullable, which is a separate case from an empty list.
     */
    fun showContestDetails(contestId: String, userId: String, showTime: Boolean, winner: Boolean, winners: List<LeaderboardWinnerPickedStockItem>?)
    /**
     * Gets the Result itself rather than an unwrapped response, leaving the view to tell the
     * outcomes apart.
     */
    fun onUserRankLoaded(response: Result<LeaderboardUserRankResponse>)
}
