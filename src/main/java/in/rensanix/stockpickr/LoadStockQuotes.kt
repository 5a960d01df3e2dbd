/*
 * Fetches quotes for the sids string in one data-source call, and collapses anything other than
 * Result.Success to null.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun loadStockQuotes(stockPickerRepository: StockPickerRepository, sidsString: String): List<SingleStockQuote>? {
    val result = stockPickerRepository.dataSource.fetchStockQuotes(sidsString)
    return if (result is Result.Success) result.data else null
}
