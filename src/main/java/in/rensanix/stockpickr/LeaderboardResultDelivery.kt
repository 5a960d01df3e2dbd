/*
 * Passes an already computed leaderboard result to the callback without wrapping or inspecting it,
 * so errors pass through too.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.deliverLeaderboardResult(
    callback: (Result<List<LeaderboardPeriodEntry>>) -> Unit,
    result: Result<List<LeaderboardPeriodEntry>>
) {
    callback(result)
}
