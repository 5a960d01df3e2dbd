/*
 * On run, a successful rewards result first replaces the repository's rewards; then the optional
 * callback, if present, receives the result either way.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.RewardsResponseDataModel
import `in`.rensanix.utils.Result

private class RewardsUpdate(
    private val result: Result<RewardsResponseDataModel>,
    private val repository: StockPickerRepository,
    private val callback: ((Result<RewardsResponseDataModel>) -> Unit)?
) {
    fun run() {
        if (result is Result.Success)
            repository.rewards = result.data.rewards
        callback?.invoke(result)
    }
}
