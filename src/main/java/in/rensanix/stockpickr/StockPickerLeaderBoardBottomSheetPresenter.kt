/*
 * Loads stock-picker leaderboard pages from StockPickerRepository and passes them to
 * StockPickerBottomSheetView. Each fetch runs in a coroutine on the injected context, and the
 * repository answers through a callback with a Result. The offset decides whether entries replace
 * or extend the list.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.utils.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StockPickerLeaderBoardBottomSheetPresenter(
    private val stockPickerBottomSheetView: StockPickerBottomSheetView,
    private val stockPickerRepository: StockPickerRepository,
    private val coroutineContext: CoroutineContext
) : StockPickerLeaderBoardPresenter {

    override fun fetchLeaderboard(period: String, offset: Int) {
        // A fresh scope is built per call and not stored, so this presenter cannot cancel earlier
        // fetches.
        CoroutineScope(coroutineContext).launch {
            stockPickerRepository.getLeaderboard(period, offset) {
                if (it is Result.Success) {
                    // A positive offset loads a further page, so its entries are appended
                    if (offset > 0) {
                        stockPickerBottomSheetView.addLeaderboardEntries(it.value)
                    } else {
                        // An offset of 0 or below replaces the whole list.
                        stockPickerBottomSheetView.setLeaderboardEntries(it.value)
                    }
                } else if (it is Result.Failure)
                    stockPickerBottomSheetView.showError()
            }
        }
    }
}
