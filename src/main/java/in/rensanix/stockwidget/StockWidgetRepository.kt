/*
 * Declares the two suspend loads behind the stock widget. One loads a mutual fund by mfId and the
 * other an equity by sid, and each returns a Result of its model.
 */
package `in`.rensanix.stockwidget

import `in`.rensanix.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.stockwidget.models.StockWidgetEquityResponseDataModel
import `in`.rensanix.utils.Result

/** Where the stock widget's data comes from (StockWidgetService). */
interface StockWidgetRepository {

    suspend fun getMFStockWidgetResponse(mfId: String): Result<MFStockWidgetResponseModel>

    suspend fun getInternalStockWidget(sid: String): Result<StockWidgetEquityResponseDataModel>
}
