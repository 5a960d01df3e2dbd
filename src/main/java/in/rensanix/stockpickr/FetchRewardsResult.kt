/*
 * Fetches the rewards data by delegating straight to the repository's data source and returns that
 * result unchanged.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.RewardsResponseDataModel
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchRewardsResult(
    repository: StockPickerRepository
): Result<RewardsResponseDataModel> = repository.dataSource.getRewards()
