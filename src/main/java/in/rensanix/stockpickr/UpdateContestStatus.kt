package `in`.rensanix.stockpickr

import androidx.lifecycle.MutableLiveData
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.utils.Result

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal suspend inline fun updateContestStatus(stockPickerRepository: StockPickerRepository, result: Result<StockPickerStatus>, callback: ((Result<StockPickerStatus>) -> Unit)?) {
    if (result is Result.Success) {
        (stockPickerRepository.contestStatusLiveData as MutableLiveData<StockPickerStatus>).m(result.data)
    }
    callback?.invoke(result)
}
