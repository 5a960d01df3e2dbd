/*
 * On run, hands the callback an error result for the leaderboard stock list, built from a fixed
 * message.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.utils.Result

private class WinnerPicksFailureCallback(
    private val callback: (Result<List<LeaderboardWinnerPickedStockItem>>) -> Unit
) {
    fun run() {
        callback(Result.Error(Exception("Failed to get Leaderboard Stocks")))
    }
}
