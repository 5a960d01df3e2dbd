/*
 * Publishes a successful contest status to the repository's statusLiveData, then passes every
 * result to the optional callback.
 */
package `in`.rensanix.stockpickr

import androidx.lifecycle.MutableLiveData
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.utils.Result

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal suspend inline fun updateContestStatus(stockPickerRepository: StockPickerRepository, result: Result<StockPickerStatus>, noinline callback: ((Result<StockPickerStatus>) -> Unit)?) {
    // Errors leave statusLiveData untouched. setValue must be called from the main thread.
    if (result is Result.Success) {
        (stockPickerRepository.statusLiveData as MutableLiveData<StockPickerStatus>).setValue(result.data)
    }
    callback?.invoke(result)
}
