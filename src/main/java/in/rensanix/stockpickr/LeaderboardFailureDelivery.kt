/*
 * Sends the callback an error result with a fixed leaderboard message; nothing about the
 * underlying failure is passed along.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.deliverLeaderboardFailure(
    callback: (Result<List<LeaderboardPeriodEntry>>) -> Unit
) {
    callback(Result.Error(Exception("Failed to get Leaderboard")))
}
