/*
 * Suspends until a deferred leaderboard fetch completes, then hands its result, success or error
 * alike, to the callback unchanged.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal suspend fun CoroutineScope.deliverAwaitedLeaderboard(
    callback: (Result<List<LeaderboardPeriodEntry>>) -> Unit,
    leaderboardResult: Deferred<Result<List<LeaderboardPeriodEntry>>>
) {
    callback(leaderboardResult.await())
}
