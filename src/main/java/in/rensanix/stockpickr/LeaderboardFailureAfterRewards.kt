/*
 * Delegates to deliverLeaderboardFailure, so the callback receives the same generic leaderboard
 * error as that function sends.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.deliverLeaderboardFailureAfterRewards(
    callback: (Result<List<LeaderboardPeriodEntry>>) -> Unit
) = deliverLeaderboardFailure(callback)
