/*
 * Loads leaderboard entries for a period and an offset from the repository on a coroutine, then
 * passes the outcome to the view. An offset of zero replaces the whole list, a positive offset
 * adds a further page, and an error result shows the error state.
 */
package `in`.rensanix.stockpickr.leaderboard

import `in`.rensanix.stockpickr.StockPickerRepository
import `in`.rensanix.utils.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StockPickerLeaderBoardBottomSheetPresenter(
    private val stockPickerBottomSheetView: LeaderboardView,
    private val stockPickerRepository: StockPickerRepository,
    private val coroutineContext: CoroutineContext,
) : LeaderboardPresenter{

    override fun fetchLeaderboard(period: String, offset: Int) {
        // A new scope is built on the injected context for each call, and nothing here keeps or
        // cancels it.
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.fetchLeaderboard(period, offset) {
                if (it is Result.Success) {
                    // Offset 20 goes to updateLeaderboardPages, while 0 or a negative value loads
                    // a fresh mutable copy.
                    if (offset > 0) {
                        stockPickerBottomSheetView.updateLeaderboardPages(it.data)
                    } else {
                        stockPickerBottomSheetView.onLeaderboardLoaded(it.data.toMutableList())
                    }
                } else if (it is Result.Error) {
                    stockPickerBottomSheetView.showError()
                }
            }
        }
    }

}
