/*
 * Drives a stock search-and-pick screen. Most calls launch a coroutine on the injected context,
 * call StockSearchPickSource, and then pass the outcome to StockSearchPickView on
 * Dispatchers.Main. requestQuotes fetches quotes and overviews in parallel and joins them by stock
 * id. searchStocks keeps at most one search running. submitSelectedStocks records an analytics
 * event before it reports success. The only state kept between calls is the current search job,
 * and stockPickerRepository is accepted but never stored.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.stockpickr.datamodel.StockPicksSubmitDataModel
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class StockSearchPickPresenter(
    private val stockSearchView: StockSearchPickView,
    private val stockSearchPickerService: StockSearchPickSource,
    stockPickerRepository: StockPickerRepository,
    private val btsAnalytics: BtsAnalytics,
    private val coroutineContext: CoroutineContext
) {
    /**
     * Holds the latest search coroutine so the next searchStocks call can cancel it. It stays null
     * until the first query of three or more characters.
     */
    private var searchJob: Job? = null

    fun requestQuotes(
        submittedStocks: List<String>,
        quoteRequestType: QuoteRequestType
    ) {

        // For example, ids A and B become "A,B", and the same string is sent to both fetches.
        val sidsString = submittedStocks.joinToString(",")
        // Both async blocks below write these variables, and a null afterwards means that fetch
        // failed.
        var stockQuotes: List<SingleStockQuote>? = null
        var stockDetails: List<SingleStockOverview>? = null

        CoroutineScope(coroutineContext).launch {

            // The two fetches run at the same time, and an Error result is dropped, so neither
            // block throws on failure.
            val deferredResponses = listOf(
                async {
                    when (val stockQuotesResponse = stockSearchPickerService.fetchStockQuoteDetails(sidsString)) {
                        is Result.Success -> {
                            stockQuotes = stockQuotesResponse.data
                        }
                        is Result.Error -> Unit
                    }
                },
                async {
                    when (val overviewResponse = stockSearchPickerService.getMultipleStockOverview(sidsString)) {
                        is Result.Success -> {
                            stockDetails = overviewResponse.data
                        }
                        is Result.Error -> Unit
                    }
                }
            )

            // Both fetches must finish before the null checks below can tell success from failure.
            deferredResponses.awaitAll()

            // An empty quote list still passes this check, so every id is then logged as missing
            // and the view gets no callback.
            if (stockQuotes != null && stockDetails != null && stockDetails?.size != 0) {
                val pickedStockDetails: MutableList<SubmittedStockItemDataModel> =
                    mutableListOf()
                // Walks the ids in the order given, so results keep that order. If a sid appears
                // twice in a response, firstOrNull takes the first match.
                for (id in submittedStocks) {
                    val details: SingleStockOverview? =
                        stockDetails!!.firstOrNull { id == it.sid }
                    val quote = stockQuotes!!.firstOrNull { id == it.sid }

                    if (details != null && quote != null) {
                        // Ticker and name fall back to empty strings. A change of 5 on a close of
                        // 200 gives 2.5, and because the division is in Double, a close of zero
                        // gives Infinity or NaN instead of throwing.
                        pickedStockDetails.add(
                            SubmittedStockItemDataModel(
                                id,
                                details.info.ticker ?: "",
                                details.info.name ?: "",
                                // day change as a percentage of the close price
                                quote.change.toDouble() / quote.close * 100
                            )
                        )
                    } else {
                        // An id missing from either response is logged and skipped, so the result
                        // list can be shorter than submittedStocks.
                        Timber.e(Exception("Stock Picker: Failed to get stock detail for $id"))
                    }
                }
                // If no id matched, neither callback runs, not even onQuoteLoadFailed.
                if (pickedStockDetails.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        when (quoteRequestType) {
                            // A search result only uses the first matched item.
                            QuoteRequestType.SEARCH_RESULT -> stockSearchView.onStockAdded(
                                pickedStockDetails.first()
                            )
                            // The view receives the full requested id list alongside the matched
                            // details, which may be fewer.
                            QuoteRequestType.SUBMITTED_PICKS -> stockSearchView.onSubmittedStocksLoaded(
                                submittedStocks,
                                pickedStockDetails
                            )
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    stockSearchView.onQuoteLoadFailed()
                }
            }
        }
    }

    fun loadUserDetails() {
        // Like the other calls, the result here is delivered on Dispatchers.Main, and a failure
        // only gets logged.
        CoroutineScope(coroutineContext).launch {
            val response = stockSearchPickerService.fetchUserProfile()
            withContext(Dispatchers.Main) {
                when (response) {
                    is Result.Success -> {
                        // The !! throws if a Success result carries null data.
                        stockSearchView.onUserProfileLoaded(response.data!!)
                    }
                    is Result.Error -> Timber.e(response.error)
                }
            }
        }
    }

    fun searchStocks(searchKey: String) {
        // This runs on every call, including for short queries that start no search.
        stockSearchView.onKeyboardStateChanged(true)
        // Each query cancels the previous query's coroutine, so responses from earlier
        // queries do not arrive after later ones.
        searchJob?.cancel()

        // queries shorter than three characters clear the results instead of searching
        if (searchKey.length < 3) {
            // A null result tells the view to clear the list.
            stockSearchView.onSearchResults(null)
        } else {
            searchJob = CoroutineScope(coroutineContext).launch {
                val searchResponse =
                    stockSearchPickerService.getSearchSuggestions(searchKey, "stock")
                withContext(Dispatchers.Main) {
                    when (searchResponse) {
                        is Result.Success -> stockSearchView.onSearchResults(searchResponse.data)
                        is Result.Error -> stockSearchView.onQuoteLoadFailed()
                    }
                }
            }
        }
    }

    fun submitSelectedStocks(submitData: StockPicksSubmitDataModel) {
        CoroutineScope(coroutineContext).launch {
            val submissionResponse = stockSearchPickerService.submitSelectedStocks(submitData)
            withContext(Dispatchers.Main) {
                when (submissionResponse) {
                    is Result.Success -> {
                        // Only the exact segment "UP" is tracked as UP_TICK, and any other segment
                        // is tracked as DOWN_TICK.
                        if (submitData.segment == "UP")
                            btsAnalytics.trackPicksSubmitted(
                                AccessedFromPage.PAGE_BTS,
                                StockPickerPages.UP_TICK.type
                            )
                        else
                            btsAnalytics.trackPicksSubmitted(
                                AccessedFromPage.PAGE_BTS,
                                StockPickerPages.DOWN_TICK.type
                            )
                        // The analytics event is already recorded by the time this !! could throw
                        // on null data.
                        stockSearchView.onSubmissionSucceeded(submissionResponse.data!!)
                    }

                    is Result.Error -> stockSearchView.onSubmitFailed()
                }
            }
        }
    }
}
