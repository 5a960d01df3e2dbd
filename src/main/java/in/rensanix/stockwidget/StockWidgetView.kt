/*
 * Has two callbacks: one hands the sheet a StockWidgetUiModel to show, the other reports a
 * suspended stock.
 */
package `in`.rensanix.stockwidget

/** What the presenter tells the stock widget sheet. */
interface StockWidgetView {

    fun showStockData(dataModel: StockWidgetBottomSheet.StockWidgetUiModel)

    fun onStockSuspended()
}
