/*
 * A presenter that runs each repository request in a coroutine on the injected context and passes
 * the callback result to the view, logging errors with Timber. When the presenter is created it
 * also subscribes to a live quote stream. Each non-empty quote map from that stream is filtered to
 * the tickers last given to fetchPendingQuotes and posted to the LiveData that getStockQuoteData
 * returns. Until fetchPendingQuotes runs, the filter list is empty, so every posted map is empty.
 * onCleared resets the repository's page, unsubscribes the BTS page and disposes the stream
 * subscription.
 */
package `in`.rensanix.stockpickr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.utils.Result
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class StockPickerPresenter(
    private val stockPickerView: StockPickerView,
    private val stockPickerRepository: StockPickerRepository,
    private val liveResponseRepository: LiveResponseRepository,
    private val coroutineContext: CoroutineContext
) : StockPickerContract {

    /**
     * Only fetchUserRank uses this, so only rank requests cancel earlier ones; other launches are
     * not tracked.
     */
    private var currentJob: Job? = null
    private val stockQuoteData: MutableLiveData<HashMap<String,SingleStockQuote>> = MutableLiveData()
    /**
     * Tickers kept from live updates; fetchPendingQuotes replaces the list.
     */
    private var pendingResult: List<String> = ArrayList()

    // Publishes live quotes, limited to the submitted stocks
    private val subscription = liveResponseRepository.getQuoteSubject().observeOn(Schedulers.io())
        .subscribe({subscriptionMap ->
            if (subscriptionMap.isNotEmpty()) {
                // Each update builds a fresh map, so a ticker missing from this update is dropped
                // rather than kept from the last post. For example, with tickers [A, B] and an
                // update holding A and C, the posted map holds only A.
                val stockData = HashMap<String, SingleStockQuote>()
                pendingResult.forEach {ticker ->
                    subscriptionMap[ticker]?.let {
                        stockData[ticker] = it
                    }
                }
                // postValue is used because this runs on an io scheduler thread rather than the
                // main thread.
                stockQuoteData.postValue(stockData)
            }
    }, { Timber.d("Failed observing $it") })

    override fun fetchLeaderboardPage(period: String, offset: Int) {
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.fetchLeaderboard(period, offset) { result ->
                when (result) {
                    is Result.Success -> {
                        // An offset of 0, or a negative one, goes to onLeaderboardFetchSuccess;
                        // any positive offset goes to onLeaderboardUpdated.
                        if (offset > 0) {
                            stockPickerView.onLeaderboardUpdated(result.data)
                        } else {
                            stockPickerView.onLeaderboardFetchSuccess(result.data)
                        }
                    }
                    is Result.Error -> {
                        Timber.e(result.error)
                        stockPickerView.showError()
                    }
                }
            }
        }
    }

    override fun fetchPendingQuotes(submittedStocks: List<String>) {
        // The filter changes before the fetch starts, so live updates follow the new list even if
        // the fetch fails.
        pendingResult = submittedStocks
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.fetchStockQuotes(submittedStocks) {result ->
                when(result) {
                    is Result.Success -> stockPickerView.onStockQuotesForPendingFetched(result.data)
                    is Result.Error -> {
                        Timber.e(result.error)
                        stockPickerView.showError()
                    }
                }
            }
        }
    }

    override fun loadSubmissions() {
        CoroutineScope(coroutineContext).launch {
            // On success the result data is ignored; the view is only told that content has
            // loaded.
            stockPickerRepository.getContestStatus() {result ->
                when(result) {
                    is Result.Success -> stockPickerView.onContentLoaded()
                    is Result.Error -> {
                        Timber.e(result.error)
                        stockPickerView.showError()
                    }
                }
            }
        }
    }

    override fun submitPicks(contestId: String, userId: String, isUpPicks: Boolean, expand: Boolean) {
        // The boolean becomes the segment string that the repository receives.
        val segment = if (isUpPicks) "UP" else "DOWN"
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.getWinnerPicks(contestId, userId, segment) { result ->
                Timber.d(result.toString())
                when (result) {
                    is Result.Success -> stockPickerView.showContestDetails(contestId, userId, isUpPicks, expand, result.data)
                    is Result.Error -> {
                        Timber.e(result.error)
                        stockPickerView.showError()
                    }
                }
            }
        }
    }

    override fun getStockQuoteData(): LiveData<HashMap<String, SingleStockQuote>> {
        return stockQuoteData
    }

    override fun fetchUserRank(leaderboardId: String) {
        // The previous rank job is cancelled first, so its callback should not reach the view
        // after a newer request.
        currentJob?.cancel(CancellationException("cancelling due to new request"))
        currentJob = CoroutineScope(coroutineContext).launch {
            stockPickerRepository.getUserLeaderboardRank(leaderboardId) { result ->
                Timber.d(result.toString())
                // The whole Result is passed on, so the view handles both success and error here.
                stockPickerView.onUserRankLoaded(result)
            }
        }
    }

    override fun onCreate() {
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.getRewards { result ->
                when (result) {
                    is Result.Success -> {
                        stockPickerView.onRewardsFetched(result.data.rewards)
                    }
                    is Result.Error -> {
                        Timber.e(result.error)
                        // A rewards failure calls onPrizeListLoaded instead of showError.
                        stockPickerView.onPrizeListLoaded()
                    }
                }
            }
        }
    }

    override fun loadNextPage() {
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.fetchPreviousSubmission { result ->
                when (result) {
                    is Result.Success -> stockPickerView.onPreviousSubmissionFetched(result.data)
                    is Result.Error -> {
                        Timber.e(result.error)
                        stockPickerView.showError()
                    }
                }
            }
        }
    }

    override fun onCleared() {
        stockPickerRepository.resetPage()
        liveResponseRepository.unSubscribePage(SubscriptionPage.BTS)
        // Disposing stops further posts to stockQuoteData.
        subscription.dispose()
    }
}
