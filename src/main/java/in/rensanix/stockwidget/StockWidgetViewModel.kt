/*
 * The sheet starts loading with fetchInternalStockData, observes prices through getPriceData, and
 * ends with onCleared.
 */
package `in`.rensanix.stockwidget

import androidx.lifecycle.LiveData

/** What the stock widget sheet asks of its presenter. */
interface StockWidgetViewModel {

    fun fetchInternalStockData()

    fun getPriceData(): LiveData<Double>

    fun onCleared()
}
