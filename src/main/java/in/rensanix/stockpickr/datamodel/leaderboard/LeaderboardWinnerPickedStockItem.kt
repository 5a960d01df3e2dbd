/*
 * Holds one stock picked by a leaderboard winner, with its returns and whether it is suspended.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardWinnerPickedStockItem(
    val sid: String,
    val stockName: String,
    val stockTicker: String,
    val returns: Double,
    val isSuspended: Boolean
)
