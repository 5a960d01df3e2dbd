/*
 * Fetches one page of leaderboard entries for a period and offset by delegating to the
 * repository's data source, returning its result as is.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchLeaderboardResult(
    repository: StockPickerRepository,
    period: String,
    offset: Int
): Result<List<LeaderboardPeriodEntry>> = repository.dataSource.fetchLeaderboard(period, offset)
