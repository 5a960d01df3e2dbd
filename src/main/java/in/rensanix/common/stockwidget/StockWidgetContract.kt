/*
 * Defines the view, presenter and service roles for the stock widget bottom sheet. The view
 * receives a built StockWidgetUiModel or a notice that the stock is suspended. The presenter loads
 * internal stock data, adds assets to the default watchlist, and exposes watchlist events and a
 * live price. The service fetches equity and mutual fund widget data as Result values.
 */
package `in`.rensanix.common.stockwidget

import androidx.lifecycle.LiveData
import `in`.rensanix.common.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.common.stockwidget.models.StockWidgetEquityResponseDataModel
import `in`.rensanix.common.watchlist.CreateWatchlistState
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent

interface StockWidgetContract {
    interface View {

        fun onResponseReceived(dataModel: StockWidgetBottomSheet.StockWidgetUiModel)

        fun onStockSuspended()
    }

    interface Presenter {

        fun addToDefaultWatchlist(assetIds :List<String>, assetType: WatchlistType )

        fun fetchInternalStockData()

        suspend fun getDefaultWatchlist(watchlistType: WatchlistType): String?

        fun onCleared()

        /**
         * Single-shot events that report the state of a watchlist create or update.
         */
        val updateWatchlistEvents: SingleLiveEvent<CreateWatchlistState>

        suspend fun watchList(): Map<String, WatchlistDataModel>

        val stockPriceLiveData: LiveData<Double>
    }

    interface Service {

        suspend fun getInternalStockWidget(sid: String): Result<StockWidgetEquityResponseDataModel>

        suspend fun getMFStockWidgetResponse(mfId: String): Result<MFStockWidgetResponseModel>

    }

}
