/*
 * Reports a fixed error to the callback on the caller's dispatcher, used when quotes or overviews
 * are missing.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.utils.Result

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun notifyStockDetailsFailure(callback: (Result<HashMap<String, SubmittedStockItemDataModel>>) -> Unit) {
    callback.invoke(Result.Error(Exception("Failed to get stock details")))
}
