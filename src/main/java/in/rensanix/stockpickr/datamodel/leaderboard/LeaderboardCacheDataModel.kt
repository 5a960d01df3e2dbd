/*
 * Pairs a page index with that page's list of leaderboard period entries.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

data class LeaderboardCacheDataModel(
    val pageIndex: Int,
    val leaderBoards: List<LeaderboardPeriodEntry>
) {
}
