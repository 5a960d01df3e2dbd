/*
 * Fetches overviews for all sids in one data-source call, and collapses any non-success result to
 * null, dropping the error detail.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.utils.Result

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun loadStockOverviews(stockPickerRepository: StockPickerRepository, sidsString: String): List<SingleStockOverview>? {
    val result = stockPickerRepository.dataSource.getMultipleStockOverview(sidsString)
    return if (result is Result.Success) result.data else null
}
