/*
 * Gives the callback an error result for the leaderboard stock list on run, made from a fixed
 * message and no cause.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.utils.Result

private class WinnerPicksFailureCallbackAlt(
    private val callback: (Result<List<LeaderboardWinnerPickedStockItem>>) -> Unit
) {
    fun run() {
        callback(Result.Error(Exception("Failed to get Leaderboard Stocks")))
    }
}
