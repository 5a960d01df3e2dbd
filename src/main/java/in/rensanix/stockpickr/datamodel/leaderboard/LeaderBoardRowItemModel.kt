/*
 * Holds one leaderboard row ready for display, with rank, a shortened name, returns, picked
 * stocks, a reward label and a mutable expanded flag.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

data class LeaderBoardRowItemModel(
        val rowId: String,
        val userId: String,
        val rankNumber: Int,
        val name: String,
        val returns: Double?,
        val stocks: List<LeaderboardWinnerPickedStockItem>? = null,
        val submissionCount: Int? = null,
        var expanded: Boolean?,
        var reward: String = ""
)
