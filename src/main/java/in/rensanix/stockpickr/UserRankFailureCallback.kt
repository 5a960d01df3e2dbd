/*
 * On run, hands the callback an error result built from a fixed leaderboard-rank message; no cause
 * is passed.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.utils.Result

private class UserRankFailureCallback(
    private val callback: (Result<LeaderboardUserRankResponse>) -> Unit
) {
    fun run() {
        callback(Result.Error(Exception("Unable to get User's Leaderboard Rank")))
    }
}
