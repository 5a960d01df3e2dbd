/*
 * Wraps a StockPickerDataSource for the stock-picking contest screens. Most suspend methods call
 * the data source on the caller's dispatcher, and some then join stock ids and fetch stock
 * overviews or quotes to build display items. Each outcome is passed to a caller-supplied callback
 * after switching to Dispatchers.Main. Between calls the instance keeps shared state: page drives
 * previous-submission paging, rewards is a cache whose emptiness decides whether fetchLeaderboard
 * also loads rewards, and statusLiveData publishes the last successful contest status.
 */
package `in`.rensanix.stockpickr

import androidx.lifecycle.MutableLiveData
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.stockpickr.datamodel.IndividualSubmissionDataModel
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionViewPagerData
import `in`.rensanix.stockpickr.datamodel.RewardsDataModel
import `in`.rensanix.stockpickr.datamodel.RewardsResponseDataModel
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.stockpickr.datamodel.StockPickrPreviousPickDataModel
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.stockpickr.datamodel.VoucherDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * One instance carries page, rewards and status between calls, so callers must reuse the same
 * instance for paging and the rewards cache to carry over.
 */
class StockPickerRepository(private val stockPickerDataSourceImpl: StockPickerDataSource) {
    /**
     * This is the page index sent to getPreviousSubmission. Within this class only resetPage
     * writes it, setting it to 0, so moving to the next page is up to the caller.
     */
    var page = 0
    /**
     * This is updated only from getContestStatus, inside a Main context, because LiveData.setValue
     * must be called on the main thread.
     */
    val statusLiveData = MutableLiveData<StockPickerStatus>()
    /**
     * This exposes the same injected data source instance used by every method here.
     */
    val dataSource: StockPickerDataSource get() = stockPickerDataSourceImpl

    /**
     * This defaults to UP_TICK and is not read anywhere in this class.
     */
    var selectedPage =
        StockPickerPages.UP_TICK
    /**
     * This is the rewards cache. It is filled by getRewards and by the first branch of
     * fetchLeaderboard. While it is empty, fetchLeaderboard also requests rewards.
     */
    var rewards: List<RewardsDataModel> = emptyList()
    var leaderboard: List<LeaderboardPeriodEntry>? = null

    /**
     * The callback is optional. On success statusLiveData is set before the callback runs. On
     * error only the callback runs, so the LiveData keeps its previous value.
     */
    suspend fun getContestStatus(callback: ((Result<StockPickerStatus?>) -> Unit)? = null) {
        val status = stockPickerDataSourceImpl.getContestStatus()
        withContext(Dispatchers.Main) {
            when (status) {
                is Result.Success -> {
                    statusLiveData.value = status.data
                    callback?.invoke(status)
                }
                is Result.Error -> {
                    callback?.invoke(status)
                }
            }
        }
    }

    suspend fun fetchStockQuotes(
        submittedStocks: List<String>,
        callback: (Result<HashMap<String, SubmittedStockItemDataModel>>) -> Unit
    ) {
        // Sids are sent as one comma-separated string, for example ["A","B"] becomes "A,B".
        // Results are matched back by sid, not by position.
        val stockPickSids = submittedStocks.joinToString(",")
        var stockQuotes: List<SingleStockQuote>? = null
        var stockOverview: List<SingleStockOverview>? = null
        // coroutineScope keeps both async requests as children, so this method does not return
        // until both have finished.
        coroutineScope {
            val stockQuotesDeferred = async { stockPickerDataSourceImpl.fetchStockQuotes(stockPickSids) }
            val stockOverviewDeferred = async { stockPickerDataSourceImpl.getMultipleStockOverview(stockPickSids) }

            // Both requests are already running, so awaiting them one after the other does not
            // make them run in sequence.
            val stockQuotesDataResponse = stockQuotesDeferred.await()
            val stockOverviewResponse = stockOverviewDeferred.await()

            // A failure of either request produces one generic error, and no partial map is
            // returned.
            var hasError = false

            when (stockQuotesDataResponse) {
                is Result.Success -> {
                    stockQuotes = stockQuotesDataResponse.data
                }
                is Result.Error -> {
                    hasError = true
                }
            }

            when (stockOverviewResponse) {
                is Result.Success -> {
                    stockOverview = stockOverviewResponse.data
                }
                is Result.Error -> {
                    hasError = true
                }
            }

            if (hasError) {
                withContext(Dispatchers.Main) {
                    callback.invoke(Result.Error(RuntimeException("Unable to fetch stock quote/overview")))
                }
            } else {
                val stockItems = hashMapOf<String, SubmittedStockItemDataModel>()
                submittedStocks.forEach { submittedStock ->
                    val currentQuote =
                        stockQuotes?.firstOrNull { stockQuotes -> stockQuotes.sid == submittedStock }
                    val currentStockOverview =
                        stockOverview?.firstOrNull { overview -> overview.sid == submittedStock }

                    // Ensure we have both currentQuote and currentStockOverview for
                    // stock to be considered for submission
                    if (currentQuote == null || currentStockOverview == null) {
                        // Inside forEach, this acts as a continue. A stock missing its quote or
                        // its overview is left out of the map instead of failing the whole call.
                        return@forEach
                    }

                    // The map is keyed by sid, so a sid listed twice in submittedStocks ends up as
                    // one entry. change is percent of close: a change of 5 on a close of 100 gives
                    // 5.0.
                    stockItems[currentQuote.sid] = SubmittedStockItemDataModel(
                        sid = currentQuote.sid,
                        ticker = currentStockOverview.info.ticker ?: "",
                        name = currentStockOverview.info.name ?: "",
                        change = currentQuote.change.toDouble() / currentQuote.close * 100
                    )
                }

                withContext(Dispatchers.Main) { callback.invoke(Result.Success(stockItems)) }
            }
        }
    }

    /**
     * This reads the current page. A failed overview lookup does not fail the call: each
     * submission is still listed, but its pick lists come out empty, because buildPreviousPicks
     * drops picks that have no overview.
     */
    suspend fun fetchPreviousSubmission(callback: (Result<List<PreviousSubmissionViewPagerData>>) -> Unit) {
        val previousSubmissionResult = stockPickerDataSourceImpl.getPreviousSubmission(page)

        if (previousSubmissionResult is Result.Success) {

            // A hash set removes duplicate sids across all submissions and both up and down sides,
            // so each stock is requested only once. Set order does not matter because matching is
            // by sid.
            val stockPickSids = hashSetOf<String>().apply {
                previousSubmissionResult.data.forEach { previousSubmission ->
                    val up = previousSubmission.up
                    if (up != null) {
                        addAll(up.sids)
                    }

                    val down = previousSubmission.down
                    if (down != null) {
                        addAll(down.sids)
                    }
                }
            }.joinToString(",")

            val overviewResult = stockPickerDataSourceImpl.getMultipleStockOverview(stockPickSids)
            // An overview error is swallowed here and treated as "no overviews".
            val overviewData: List<SingleStockOverview> = if (overviewResult is Result.Success) {
                overviewResult.data
            } else {
                emptyList()
            }

            val finalList = mutableListOf<PreviousSubmissionViewPagerData>()
            // One view-pager entry is built per submission, in the order the data source returned
            // them.
            previousSubmissionResult.data.forEach { previousSubmission ->
                val upData: List<StockPickrPreviousPickDataModel>? =
                    previousSubmission.up?.buildPreviousPicks(overviewData)
                val downData: List<StockPickrPreviousPickDataModel>? =
                    previousSubmission.down?.buildPreviousPicks(overviewData)

                finalList.add(
                    PreviousSubmissionViewPagerData(
                        date = previousSubmission.contestDate,
                        createAtDate = previousSubmission.contestCreatedDate,
                        contestId = previousSubmission.contestId,
                        upPickDetail = previousSubmission.up,
                        downPickDetail = previousSubmission.down,
                        upPicks = upData.orEmpty(),
                        downPicks = downData.orEmpty()
                    )
                )
            }
            withContext(Dispatchers.Main) {
                callback.invoke(Result.Success(finalList))
            }
        } else if (previousSubmissionResult is Result.Error) {
            // A failed page load is reported to the callback on Main.
            withContext(Dispatchers.Main) {
                callback.invoke(previousSubmissionError())
            }
        }
    }

    /**
     * sids and returns are parallel lists read by the same index. For example, sids [X,Y] with
     * returns [1.5,-2.0] and an overview only for X give a single pick, X with 1.5. Y's return is
     * never read. A null returns list gives a change of 0.0.
     */
    private fun IndividualSubmissionDataModel.buildPreviousPicks(
        stockOverview: List<SingleStockOverview>
    ): List<StockPickrPreviousPickDataModel> {
        val stocks = arrayListOf<StockPickrPreviousPickDataModel>()
        for (index in 0 until sids.size) {
            // Picks without a matching overview are skipped
            val given = stockOverview.firstOrNull { it.sid == sids[index] } ?: continue
            stocks.add(
                StockPickrPreviousPickDataModel(
                    sid = given.sid,
                    name = given.info.name ?: "",
                    ticker = given.info.ticker ?: "",
                    change = returns?.get(index) ?: 0.0
                )
            )
        }
        return stocks
    }

    /**
     * The data source result is passed through unchanged, including errors.
     */
    suspend fun fetchVoucherData(
        voucherId: String,
        voucherPriceId: String,
        callback: (Result<VoucherDataModel>) -> Unit
    ) {
        val result = stockPickerDataSourceImpl.fetchVoucherData(voucherId, voucherPriceId)
        withContext(Dispatchers.Main) {
            callback(result)
        }
    }

    fun onPageSelected(position: Int) {

    }

    fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The cache is assigned inside the Main block, before the callback runs, so the callback
     * already sees the new rewards. An error leaves the old cache in place.
     */
    suspend fun getRewards(callback: (Result<RewardsResponseDataModel>) -> Unit) {
        val result = stockPickerDataSourceImpl.getRewards()

        withContext(Dispatchers.Main) {
            if (result is Result.Success) {
                rewards = result.data.rewards
            }
            callback.invoke(result)
        }
    }

    /**
     * Both branches deliver the same object, so the callback gets the data source result
     * unchanged.
     */
    suspend fun sendOtp(phone: String, callback: (Result<VerificationResponseDataModel>) -> Unit) {
        val result = stockPickerDataSourceImpl.sendOtp(phone)

        withContext(Dispatchers.Main) {
            when (result) {
                is Result.Success -> callback.invoke(result)
                is Result.Error -> callback.invoke(result)
            }
        }
    }

    /**
     * Like sendOtp, this forwards the verification result unchanged on Main.
     */
    suspend fun verifyOtp(
        phoneNumber: String, otp: String,
        callback: (Result<VerificationResponseDataModel>) -> Unit
    ) {
        val result = stockPickerDataSourceImpl.verifyOtp(phoneNumber, otp)

        withContext(Dispatchers.Main) {
            when (result) {
                is Result.Success -> callback.invoke(result)
                is Result.Error -> callback.invoke(result)
            }
        }
    }

    /**
     * The result is reduced to a Boolean, and the error detail is not passed to the callback.
     */
    suspend fun updateUserName(name: String, callback: (Boolean) -> Unit) {
        val result = stockPickerDataSourceImpl.setUserName(mapOf("name" to name))

        when (result) {
            is Result.Success -> {
                // A null name skips the local update but still reports true.
                val savedName = result.data.data.name
                // UserState is updated on the caller's dispatcher, before the switch to Main.
                savedName?.let { UserState.updateUserName(it) }

                withContext(Dispatchers.Main) {
                    callback.invoke(true)
                }
            }
            is Result.Error -> {
                // Like the success branch, this callback runs on Main.
                withContext(Dispatchers.Main) {
                    callback.invoke(false)
                }
            }
        }
    }

    /**
     * On failure the original error is discarded and replaced by a generic exception.
     */
    suspend fun getUserLeaderboardRank(
        userId: String,
        callback: (Result<LeaderboardUserRankResponse>) -> Unit
    ) {
        val result = stockPickerDataSourceImpl.getLeaderboardUserRank(userId)
        if (result is Result.Success) {
            withContext(Dispatchers.Main) {
                callback.invoke(result)
            }
        } else if (result is Result.Error) {
            withContext(Dispatchers.Main) {
                callback.invoke(Result.Error(Exception("Something went wrong.")))
            }
        }
    }

    suspend fun fetchLeaderboard(
        period: String,
        offset: Int,
        callback: (Result<List<LeaderboardPeriodEntry>>) -> Unit
    ) {
        // On a cold cache, the leaderboard and rewards are fetched concurrently, and the call
        // succeeds only if both succeed. A rewards failure fails the call even when the
        // leaderboard loaded.
        if (rewards.isEmpty()) {
            coroutineScope {
                val leaderboardDeferred = async { stockPickerDataSourceImpl.fetchLeaderboard(period, offset) }
                val rewardsDeferred = async { stockPickerDataSourceImpl.getRewards() }

                // The && stops early: if the leaderboard failed, rewards is not awaited here, but
                // coroutineScope still waits for it to finish. Awaiting a completed Deferred again
                // returns the same result without a new request.
                if (leaderboardDeferred.await() is Result.Success && rewardsDeferred.await() is Result.Success) {
                    // The cast matches the Success check made just above.
                    rewards = (rewardsDeferred.await() as Result.Success<RewardsResponseDataModel>).data.rewards

                    withContext(Dispatchers.Main) {
                        // In this branch the leaderboard result is passed on as is, without the
                        // per-entry copy done in the cached branch.
                        callback.invoke(leaderboardDeferred.await())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.invoke(Result.Error(Exception("Something went wrong.")))
                    }
                }
            }
        } else {
            // Once rewards are cached, only the leaderboard is requested.
            when (val leaderboardResult = stockPickerDataSourceImpl.fetchLeaderboard(period, offset)) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        // Entries are copied into a new list before reaching the callback.
                        val data: MutableList<LeaderboardPeriodEntry> = ArrayList()
                        for (tradePeriodEntry in leaderboardResult.data) {
                            data.add(tradePeriodEntry.copy())
                        }
                        callback.invoke(Result.Success(data))
                    }
                }
                is Result.Error -> {
                    // This is the only error path in fetchLeaderboard that logs the underlying
                    // error.
                    Timber.e(leaderboardResult.error)
                    withContext(Dispatchers.Main) {
                        callback.invoke(Result.Error(Exception("Something went wrong.")))
                    }
                }
            }
        }
    }

    /**
     * Fetch winners picks
     */
    suspend fun getWinnerPicks(
        dateCreated: String,
        period: String,
        userId: String,
        callback: (Result<List<LeaderboardWinnerPickedStockItem>>) -> Unit
    ) {
        // The data source is asked for the winner's picks, then one overview request is made for
        // all picked sids. For example, pickedSids [A,B] with returns [3.0,-1.0] and an overview
        // only for A give A named and listed, and B with empty name and ticker, isSuspended true,
        // and returns -1.0.
        val response = stockPickerDataSourceImpl.getWinnerPicks(dateCreated, period, userId)
        if (response is Result.Success) {
            val winnerPicksResponse = response.data
            val stockPickSids = winnerPicksResponse.pickedSids.joinToString(",")
            val stockOverviewResult = stockPickerDataSourceImpl.getMultipleStockOverview(stockPickSids)
            val individualWinnerPicks = arrayListOf<LeaderboardWinnerPickedStockItem>()
            if (stockOverviewResult is Result.Success) {
                // associateBy gives a lookup by sid. If the overview list holds a sid twice, the
                // later entry wins.
                val stockOverview = stockOverviewResult.data.associateBy { it.sid }

                // pickedSids and returns are read at the same index. Unlike previous picks, a sid
                // without an overview is kept and marked as suspended instead of being dropped.
                winnerPicksResponse.pickedSids.forEachIndexed { index, sid ->
                    val mappedOverview = stockOverview[sid]
                    // This is true exactly when mappedOverview is non-null.
                    val isStockListed = when {
                        stockOverview[sid] == null -> false
                        else -> true
                    }

                    individualWinnerPicks.add(
                        LeaderboardWinnerPickedStockItem(
                            sid = sid,
                            stockName = mappedOverview?.info?.name ?: "",
                            stockTicker = mappedOverview?.info?.ticker ?: "",
                            returns = winnerPicksResponse.returns[index],
                            isSuspended = isStockListed.not()
                        )
                    )
                }

                withContext(Dispatchers.Main) {
                    callback.invoke(Result.Success(individualWinnerPicks))
                }
            } else if (stockOverviewResult is Result.Error) {
                withContext(Dispatchers.Main) {
                    callback.invoke(Result.Error(Exception("Something went wrong.")))
                }
            }
        } else if (response is Result.Error) {
            withContext(Dispatchers.Main) {
                callback.invoke(Result.Error(Exception("Something went wrong.")))
            }
        }
    }

    /**
     * This makes the next fetchPreviousSubmission load page 0 again.
     */
    fun resetPage() {
        page = 0
    }

    var isDataLoaded: Boolean = false
}
