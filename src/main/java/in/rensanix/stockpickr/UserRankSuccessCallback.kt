/*
 * Forwards a stored leaderboard-rank result to the callback unchanged on run, whether it holds
 * success or error.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.utils.Result

private class UserRankSuccessCallback(
    private val callback: (Result<LeaderboardUserRankResponse>) -> Unit,
    private val result: Result<LeaderboardUserRankResponse>
) {
    fun run() {
        callback(result)
    }
}
