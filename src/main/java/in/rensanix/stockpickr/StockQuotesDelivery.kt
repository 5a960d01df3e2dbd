/*
 * Wraps the string-keyed map of submitted stock items in a success result for the callback; an
 * empty map still counts as success.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.deliverStockQuotes(
    callback: (Result<HashMap<String, SubmittedStockItemDataModel>>) -> Unit,
    stocksRowItems: HashMap<String, SubmittedStockItemDataModel>
) {
    callback(Result.Success(stocksRowItems))
}
