/*
 * These two interfaces link the leaderboard sheet and its presenter. The sheet asks for a period's
 * entries from an offset, and the presenter answers through the view with loaded entries, further
 * pages or an error.
 */
package `in`.rensanix.stockpickr.leaderboard

import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry

/** What the leaderboard sheet asks of its presenter (StockPickerLeaderBoardBottomSheetPresenter). */
interface LeaderboardPresenter {
    fun fetchLeaderboard(period: String, offset: Int)
}

/** What the presenter shows on the leaderboard sheet (StockPickerLeaderBoardBottomSheet). */
interface LeaderboardView {
    fun onLeaderboardLoaded(leaderboardList: MutableList<LeaderboardPeriodEntry>)
    fun updateLeaderboardPages(leaderboardList: List<LeaderboardPeriodEntry>)
    fun showError()
}
