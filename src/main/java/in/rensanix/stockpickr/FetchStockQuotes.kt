/*
 * Requests quotes and overviews for the same sids string in parallel, then joins them per
 * submitted sid into a map keyed by sid. It hands that map, or an error, to the callback on the
 * main dispatcher. The loaders turn any non-success result into null, and this function treats
 * that null as failure.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result
import timber.log.Timber

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun fetchStockQuotes(
    submittedStockList: List<String>,
    stockPickerRepository: StockPickerRepository,
    sidsString: String,
    callback: (Result<HashMap<String, SubmittedStockItemDataModel>>) -> Unit
): Unit = coroutineScope {
    // Both requests start before either is awaited, so they run concurrently, and coroutineScope
    // returns only after both finish.
    val deferredStockQuotes: Deferred<List<SingleStockQuote>?> = async { loadStockQuotes(stockPickerRepository, sidsString) }
    val deferredLoadStockOverviews: Deferred<List<SingleStockOverview>?> = async { loadStockOverviews(stockPickerRepository, sidsString) }

    val stockQuotes: List<SingleStockQuote>? = deferredStockQuotes.await()
    val stockDetails: List<SingleStockOverview>? = deferredLoadStockOverviews.await()

    // At least one of the `deferred` entities is null,
    // or that the stock details is an empty list.
    // Send a Failure result back to the Callback.
    if (stockQuotes == null || stockDetails == null || stockDetails.isEmpty()) {
        // The callback runs on the main dispatcher here and on the success path alike.
        withContext(Dispatchers.Main) {
            notifyStockDetailsFailure(callback)
        }
        // Returning early means the callback is invoked exactly once per call.
        return@coroutineScope
    }

    val stockList = HashMap<String, SubmittedStockItemDataModel>()

    // At this point the response has been satisfied
    // And no nullability exists, local quotes, stock details have been simplified to
    // List<SingleStockQuote>, List<SingleStockOverview>

    submittedStockList.forEach { submittedStockSid: String ->
        val stockDetailItem: SingleStockOverview? = stockDetails.firstOrNull { it.sid == submittedStockSid }
        // firstOrNull takes the first entry with a matching sid. An empty quotes list passes the
        // check above and ends in an empty map.
        val stockQuoteItem: SingleStockQuote? = stockQuotes.firstOrNull { it.sid == submittedStockSid }

        // A sid missing from either list is logged and left out, so the map can hold fewer entries
        // than were submitted.
        if (stockDetailItem == null || stockQuoteItem == null) {
            Timber.e(Exception("Stock Picker: Failed to get stock detail for $submittedStockSid"))
        } else {
            // change is a percentage of close: a change of 2 and a close of 50 give 100 * (2.0 /
            // 50) = 4.0.
            val submittedStock = SubmittedStockItemDataModel(
                sid = submittedStockSid,
                ticker = stockDetailItem.info.ticker ?: "",
                name = stockDetailItem.info.name.orEmpty(),
                change = stockQuoteItem.let { stockQuote ->
                    100 * (stockQuote.change.toDouble() / stockQuote.close)
                }
            )
            // A sid repeated in the submitted list overwrites its earlier entry.
            stockList[submittedStockSid] = submittedStock
        }
    }

    withContext(Dispatchers.Main) {
        deliverStockQuotes(callback, stockList)
    }
}
