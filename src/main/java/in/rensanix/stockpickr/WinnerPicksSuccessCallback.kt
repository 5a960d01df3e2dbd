/*
 * Wraps the stored stock list in a success result for the callback on run; an empty list still
 * reports success.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.utils.Result

private class WinnerPicksSuccessCallback(
    private val callback: (Result<List<LeaderboardWinnerPickedStockItem>>) -> Unit,
    private val leaderboardStocksList: List<LeaderboardWinnerPickedStockItem>
) {
    fun run() {
        callback(Result.Success(leaderboardStocksList))
    }
}
